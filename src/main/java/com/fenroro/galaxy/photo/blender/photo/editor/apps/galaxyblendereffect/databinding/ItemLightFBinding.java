/*
 * Wraps the item_light_f layout, whose FrameLayout root holds a FrameLayout, two ImageViews and a
 * TextView, all found by id. The inflate overloads inflate the layout detached, add it to the
 * parent only on request, and pass the root to bind. bind resolves frm_main, img, img_thumb and
 * txt_n in that order. It builds the immutable binding only when all four are found, and otherwise
 * throws naming the first gap.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public final class ItemLightFBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmMain;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final TextView txtN;

  /**
   * Private, so an instance can only come from bind with four non-null children.
   */
  private ItemLightFBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frm_main,
      @NonNull ImageView img, @NonNull ImageView img_thumb, @NonNull TextView txt_n) {
    this.rootView = rootView;
    this.frmMain = frm_main;
    this.img = img;
    this.imgThumb = img_thumb;
    this.txtN = txt_n;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation ignores attachToParent; the flag only decides the manual addView below.
    View root = inflater.inflate(R.layout.item_light_f, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightFBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both img and img_thumb are absent, the error names img, because it is checked first.
    missingId: {
      id = R.id.frm_main;
      FrameLayout frm_main = ViewBindings.findChildViewById(rootView, id);
      if (frm_main == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView img_thumb = ViewBindings.findChildViewById(rootView, id);
      if (img_thumb == null) {
        break missingId;
      }

      id = R.id.txt_n;
      TextView txt_n = ViewBindings.findChildViewById(rootView, id);
      if (txt_n == null) {
        break missingId;
      }

      // Requires a FrameLayout root, or a ClassCastException is thrown.
      return new ItemLightFBinding((FrameLayout) rootView, frm_main, img, img_thumb, txt_n);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
