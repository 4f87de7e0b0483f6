/*
 * Binds the dialog_pick_flow layout by finding an ImageView and four LinearLayouts under the root
 * by id and holding them in public final fields. Both inflate variants end in bind, which searches
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. The root
 * must be a LinearLayout.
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

public final class DialogPickFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llDownTop;

  @NonNull
  public final LinearLayout llLeftRight;

  @NonNull
  public final LinearLayout llRightLeft;

  @NonNull
  public final LinearLayout llTopDown;

  /**
   * Private, so instances only come from bind after each view was found non-null.
   */
  private DialogPickFlowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseDialog,
      @NonNull LinearLayout llDownTop, @NonNull LinearLayout llLeftRight,
      @NonNull LinearLayout llRightLeft, @NonNull LinearLayout llTopDown) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llDownTop = llDownTop;
    this.llLeftRight = llLeftRight;
    this.llRightLeft = llRightLeft;
    this.llTopDown = llTopDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand afterwards, so the root gets layout
    // parameters from parent while bind still receives the root itself. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pick_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickFlowBinding bind(@NonNull View rootView) {
    // id is set before each search, so it still holds the failing id after a break. Example: if
    // ll_left_right is missing, the message names ll_left_right, and ll_right_left and ll_top_down
    // are never searched.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_down_top;
      LinearLayout llDownTop = ViewBindings.findChildViewById(rootView, id);
      if (llDownTop == null) {
        break missingId;
      }

      id = R.id.ll_left_right;
      LinearLayout llLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (llLeftRight == null) {
        break missingId;
      }

      id = R.id.ll_right_left;
      LinearLayout llRightLeft = ViewBindings.findChildViewById(rootView, id);
      if (llRightLeft == null) {
        break missingId;
      }

      id = R.id.ll_top_down;
      LinearLayout llTopDown = ViewBindings.findChildViewById(rootView, id);
      if (llTopDown == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other root type.
      return new DialogPickFlowBinding((LinearLayout) rootView, ivCloseDialog, llDownTop,
          llLeftRight, llRightLeft, llTopDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
