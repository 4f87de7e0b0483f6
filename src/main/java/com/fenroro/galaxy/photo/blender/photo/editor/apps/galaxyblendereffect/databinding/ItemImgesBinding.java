/*
 * Wraps the item_imges layout, whose root is a LinearLayout. It exposes an ImageView and three
 * LinearLayout children looked up by id, plus llMain. llMain is not looked up; it is the root
 * itself. Callers reach it through inflate or bind. bind checks the ids in order and throws naming
 * the first one missing, so a built instance always has every field non-null.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public final class ItemImgesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llShare;

  /**
   * ll_main arrives as the same object as rootView, so llMain and getRoot() return one instance.
   */
  private ItemImgesBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout ll_delete, @NonNull LinearLayout ll_download,
      @NonNull LinearLayout ll_main, @NonNull LinearLayout ll_share) {
    this.rootView = rootView;
    this.img = img;
    this.llDelete = ll_delete;
    this.llDownload = ll_download;
    this.llMain = ll_main;
    this.llShare = ll_share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_imges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order img, ll_delete, ll_download, ll_share, and that order decides
      // which id a failure reports.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout ll_delete = ViewBindings.findChildViewById(rootView, id);
      if (ll_delete == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout ll_download = ViewBindings.findChildViewById(rootView, id);
      if (ll_download == null) {
        break missingId;
      }

      // No lookup is done here, so id is left unchanged and ll_main can never be the id reported
      // missing. The cast needs the root to be a LinearLayout and throws ClassCastException
      // otherwise.
      LinearLayout ll_main = (LinearLayout) rootView;

      id = R.id.ll_share;
      LinearLayout ll_share = ViewBindings.findChildViewById(rootView, id);
      if (ll_share == null) {
        break missingId;
      }

      // rootView is passed twice on purpose: once as the root and once, already cast above, as
      // ll_main.
      return new ItemImgesBinding((LinearLayout) rootView, img, ll_delete, ll_download, ll_main,
          ll_share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
