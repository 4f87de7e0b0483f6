/*
 * Binds the row_item_color layout, exposing its root FrameLayout and the ivColor and ivSelected
 * ImageViews. inflate builds the view tree from the layout and passes it to bind. bind finds both
 * children and throws a NullPointerException naming the first one absent, so the binding is only
 * built when both are present.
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

public final class RowItemColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivSelected;

  private RowItemColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivColor,
      @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemColorBinding bind(@NonNull View rootView) {

    // Missing identifiers
    int id;
    missingId: {
      // iv_color is checked before iv_selected, so when both are absent the message names
      // iv_color.
      ImageView ivColor = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_color);
      if (ivColor == null) {
        id = R.id.iv_color;
        break missingId;
      }
      ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_selected);
      if (ivSelected == null) {
        id = R.id.iv_selected;
        break missingId;
      }
      // The cast requires the row layout root to be a FrameLayout, matching the type getRoot
      // returns.
      return new RowItemColorBinding((FrameLayout) rootView, ivColor, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
