/*
 * Binds the downloadingdialog layout by finding a Button, a NumberProgressBar from the
 * numberprogressbar library and two TextViews under the root by id, and keeping them with the root
 * in final fields. inflate always hands the new root to bind, which checks each id in turn and
 * throws on the first one missing.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public final class DownloadingdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button imgClose;

  @NonNull
  public final NumberProgressBar roungPgBar;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtRoungPgTitle;

  private DownloadingdialogBinding(@NonNull LinearLayout rootView, @NonNull Button imgClose,
      @NonNull NumberProgressBar roungPgBar, @NonNull TextView txtPercent,
      @NonNull TextView txtRoungPgTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.roungPgBar = roungPgBar;
    this.txtPercent = txtPercent;
    this.txtRoungPgTitle = txtRoungPgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to parent when asked, so bind sees the root
    // rather than the parent. Attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.downloadingdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingdialogBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose search failed. For example, if roung_pg_bar is
    // missing, the message names it, and txt_percent and txt_roung_pg_title are never searched.
    int id;
    missingId: {
      id = R.id.imgClose;
      Button imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.roung_pg_bar;
      NumberProgressBar roungPgBar = ViewBindings.findChildViewById(rootView, id);
      if (roungPgBar == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_roung_pg_title;
      TextView txtRoungPgTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRoungPgTitle == null) {
        break missingId;
      }

      // Reached only when all four views are non-null. The unchecked cast means the layout root
      // must be a LinearLayout.
      return new DownloadingdialogBinding((LinearLayout) rootView, imgClose, roungPgBar, txtPercent,
          txtRoungPgTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
