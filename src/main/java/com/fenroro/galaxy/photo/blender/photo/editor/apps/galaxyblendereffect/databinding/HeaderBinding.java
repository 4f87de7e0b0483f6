/*
 * Binds the header layout by finding a TextView, three ImageViews and two LinearLayouts under the
 * root by id and keeping them with the root in public final fields. Both inflate overloads end in
 * bind, which searches the ids in a fixed order and throws a NullPointerException naming the first
 * one missing. The root must be a LinearLayout.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llNext;

  /**
   * Private, so each instance comes from bind after all six views were found non-null.
   */
  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerName,
      @NonNull ImageView imgBack, @NonNull ImageView imgLock, @NonNull ImageView imgSave,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llNext) {
    this.rootView = rootView;
    this.headerName = headerName;
    this.imgBack = imgBack;
    this.imgLock = imgLock;
    this.imgSave = imgSave;
    this.llBack = llBack;
    this.llNext = llNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added to parent afterwards, so bind receives the
    // layout's own root. Attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // id holds the last id searched, so a break leaves the failing one in it. Example: if img_lock
    // and ll_next are both missing, only img_lock is reported, since ll_next is searched last and
    // never reached.
    int id;
    missingId: {
      id = R.id.header_name;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a LinearLayout.
      return new HeaderBinding((LinearLayout) rootView, headerName, imgBack, imgLock, imgSave,
          llBack, llNext);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
