/*
 * Binds the crop_act layout by finding a CropImageView from the simplecropview library and a
 * FrameLayout under the root, and exposes them with the root. inflate always ends in bind, which
 * throws naming the first id it cannot find.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.isseiaoki.simplecropview.CropImageView;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public final class CropActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropimageview;

  @NonNull
  public final FrameLayout frmRotate;

  private CropActBinding(@NonNull LinearLayout rootView, @NonNull CropImageView cropimageview,
      @NonNull FrameLayout frmRotate) {
    this.rootView = rootView;
    this.cropimageview = cropimageview;
    this.frmRotate = frmRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what bind receives.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.crop_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropActBinding bind(@NonNull View rootView) {
    // id keeps the last id searched, so after a break it names the missing view. If cropimageview
    // is absent, frm_rotate is never searched.
    int id;
    missingId: {
      id = R.id.cropimageview;
      CropImageView cropimageview = ViewBindings.findChildViewById(rootView, id);
      if (cropimageview == null) {
        break missingId;
      }

      id = R.id.frm_rotate;
      FrameLayout frmRotate = ViewBindings.findChildViewById(rootView, id);
      if (frmRotate == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new CropActBinding((LinearLayout) rootView, cropimageview, frmRotate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
