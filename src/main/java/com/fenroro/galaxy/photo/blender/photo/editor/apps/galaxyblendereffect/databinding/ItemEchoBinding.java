/*
 * Wraps the item_echo layout, whose root is a FrameLayout. Child views under ids frm_main and img
 * are exposed as final fields. Creation always goes through bind, either directly or after one of
 * the inflate overloads. bind resolves both ids before building the object and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public final class ItemEchoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmMain;

  @NonNull
  public final ImageView img;

  /**
   * Every argument has already been checked non-null by bind.
   */
  private ItemEchoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frm_main,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.frmMain = frm_main;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEchoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEchoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the caller's attachToParent decides below whether it is
    // added. If attachToParent is true with a null parent, addView fails.
    View root = inflater.inflate(R.layout.item_echo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEchoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // frmMain is looked up as a child, so it is a separate view from rootView even though both are
    // FrameLayouts.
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

      // Here the root must be a FrameLayout, unlike the LinearLayout roots of the other bindings.
      return new ItemEchoBinding((FrameLayout) rootView, frm_main, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
