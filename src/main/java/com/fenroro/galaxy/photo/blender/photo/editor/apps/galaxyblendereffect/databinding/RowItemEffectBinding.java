/*
 * Binds the row_item_effect layout into a root LinearLayout, the frm_main FrameLayout and the img
 * ImageView. Both inflate overloads end in bind, which resolves the two children in order. It
 * either returns a binding whose fields are all non-null or throws a NullPointerException carrying
 * the resource name of the first absent view.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public final class RowItemEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmMain;

  @NonNull
  public final ImageView img;

  private RowItemEffectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frmMain,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.frmMain = frmMain;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so its layout parameters fit
    // parent. Attaching is done afterwards with addView, and only when asked.
    View root = inflater.inflate(R.layout.row_item_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemEffectBinding bind(@NonNull View rootView) {

    // Missing identifiers
    int id;
    missingId: {
      // Each lookup is cast to the expected widget type, so a view with this id but another class
      // throws ClassCastException instead of returning null.
      FrameLayout frmMain = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frm_main);
      if (frmMain == null) {
        id = R.id.frm_main;
        break missingId;
      }
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }
      return new RowItemEffectBinding((LinearLayout) rootView, frmMain, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
