/*
 * Binds the row_item_text layout, giving typed access to its root FrameLayout, the ll_bg
 * LinearLayout and the txt_font_style TextView. Callers either inflate a fresh row or hand an
 * existing view to bind. bind looks up ll_bg, then txt_font_style, and throws a
 * NullPointerException naming the first one it cannot find, so the private constructor only ever
 * receives non-null views.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public final class RowItemTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView txtFontStyle;

  private RowItemTextBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView txtFontStyle) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.txtFontStyle = txtFontStyle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_text, parent, false);
    // addView appends the root as the parent's last child. With attachToParent false the parent is
    // left untouched and only supplies layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemTextBinding bind(@NonNull View rootView) {

    // Missing identifiers
    int id;
    missingId: {
      LinearLayout llBg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bg);
      if (llBg == null) {
        id = R.id.ll_bg;
        break missingId;
      }
      TextView txtFontStyle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_font_style);
      if (txtFontStyle == null) {
        id = R.id.txt_font_style;
        break missingId;
      }
      return new RowItemTextBinding((FrameLayout) rootView, llBg, txtFontStyle);
    }
    // For instance, a missing txt_font_style yields a message ending in its resource name, in the
    // package:id/txt_font_style form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
