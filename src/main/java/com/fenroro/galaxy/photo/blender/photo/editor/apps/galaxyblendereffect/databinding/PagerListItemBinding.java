/*
 * Wraps the inflated pager_list_item layout so callers get its root LinearLayout and the img_adp
 * ImageView as typed fields instead of repeated lookups. Both inflate overloads lead into bind,
 * which finds the child view and fails with a named NullPointerException if it is absent; only
 * then does it build the immutable binding.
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

public final class PagerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdp;

  private PagerListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdp) {
    this.rootView = rootView;
    this.imgAdp = imgAdp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout parameters without
    // attaching the view. Attaching happens separately below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pager_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerListItemBinding bind(@NonNull View rootView) {

    // Missing identifiers
    int id;
    // Leaving this block with break skips the constructor and falls through to the error path,
    // with id set to the view that was not found.
    missingId: {
      ImageView imgAdp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_adp);
      if (imgAdp == null) {
        id = R.id.img_adp;
        break missingId;
      }
      return new PagerListItemBinding((LinearLayout) rootView, imgAdp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
