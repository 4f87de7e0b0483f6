/*
 * Wraps the item_brush layout, whose LinearLayout root holds a FrameLayout and an ImageView that
 * are found by id. inflate passes the parent only for LayoutParams and attaches by hand when
 * asked, then calls bind. bind checks frm_item first and img second, and throws naming the first
 * one missing.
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

public final class ItemBrushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmItem;

  @NonNull
  public final ImageView img;

  private ItemBrushBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frm_item,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.frmItem = frm_item;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root for that container.
    // This matters when the binding is created inside an adapter and the container adds the view
    // later itself.
    View root = inflater.inflate(R.layout.item_brush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrushBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only two lookups, a missing frm_item is always the one reported, even if img is also
    // gone.
    missingId: {
      id = R.id.frm_item;
      FrameLayout frm_item = ViewBindings.findChildViewById(rootView, id);
      if (frm_item == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemBrushBinding((LinearLayout) rootView, frm_item, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
