/*
 * Gives typed access to the thirteen child views of the imagepager layout, including a ViewPager,
 * plus its LinearLayout root. Both inflate overloads end in bind, which resolves the ids one at a
 * time in declaration order and passes the results to the private constructor. The finished object
 * is immutable and only reports what was found at bind time. The first absent id stops the lookups
 * and is reported by name in a NullPointerException, so a layout change that drops or renames one
 * of these ids fails when the screen is created, not later when the field is used.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public final class ImagepagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmAdView;

  @NonNull
  public final FrameLayout llAd;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final ImageView mDownload;

  @NonNull
  public final ImageView mShare;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tDelete;

  @NonNull
  public final TextView tDownload;

  @NonNull
  public final TextView tShare;

  @NonNull
  public final TextView txtAd;

  /**
   * Private so that the only way to get an instance is through bind's checks.
   */
  private ImagepagerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frmAdView,
      @NonNull FrameLayout ll_ad, @NonNull LinearLayout ll_delete, @NonNull LinearLayout ll_save,
      @NonNull LinearLayout ll_share, @NonNull ImageView m_delete, @NonNull ImageView m_download,
      @NonNull ImageView m_share, @NonNull ViewPager pager, @NonNull TextView t_delete,
      @NonNull TextView t_download, @NonNull TextView t_share, @NonNull TextView txt_ad) {
    this.rootView = rootView;
    this.frmAdView = frmAdView;
    this.llAd = ll_ad;
    this.llDelete = ll_delete;
    this.llSave = ll_save;
    this.llShare = ll_share;
    this.mDelete = m_delete;
    this.mDownload = m_download;
    this.mShare = m_share;
    this.pager = pager;
    this.tDelete = t_delete;
    this.tDownload = t_download;
    this.tShare = t_share;
    this.txtAd = txt_ad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagepagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an inflate with no parent and no attaching, leaving the caller to add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here whatever the caller asked. Attaching is done by hand on the
    // next lines, so the returned binding always wraps the inflated layout root.
    View root = inflater.inflate(R.layout.imagepager, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagepagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order matters only for error reporting: when several ids are missing, the one checked
    // earliest is named. For example, if both m_share and pager are gone, the message names
    // m_share.
    missingId: {
      id = R.id.frmAdView;
      FrameLayout frmAdView = ViewBindings.findChildViewById(rootView, id);
      if (frmAdView == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      FrameLayout ll_ad = ViewBindings.findChildViewById(rootView, id);
      if (ll_ad == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout ll_delete = ViewBindings.findChildViewById(rootView, id);
      if (ll_delete == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout ll_save = ViewBindings.findChildViewById(rootView, id);
      if (ll_save == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout ll_share = ViewBindings.findChildViewById(rootView, id);
      if (ll_share == null) {
        break missingId;
      }

      id = R.id.m_delete;
      ImageView m_delete = ViewBindings.findChildViewById(rootView, id);
      if (m_delete == null) {
        break missingId;
      }

      id = R.id.m_download;
      ImageView m_download = ViewBindings.findChildViewById(rootView, id);
      if (m_download == null) {
        break missingId;
      }

      id = R.id.m_share;
      ImageView m_share = ViewBindings.findChildViewById(rootView, id);
      if (m_share == null) {
        break missingId;
      }

      id = R.id.pager;
      // findChildViewById is generic, so the declared type of this local fixes the cast. If the
      // layout put another widget type under this id, the failure is a ClassCastException at this
      // assignment, not a null.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.t_delete;
      TextView t_delete = ViewBindings.findChildViewById(rootView, id);
      if (t_delete == null) {
        break missingId;
      }

      id = R.id.t_download;
      TextView t_download = ViewBindings.findChildViewById(rootView, id);
      if (t_download == null) {
        break missingId;
      }

      id = R.id.t_share;
      TextView t_share = ViewBindings.findChildViewById(rootView, id);
      if (t_share == null) {
        break missingId;
      }

      id = R.id.txt_ad;
      TextView txt_ad = ViewBindings.findChildViewById(rootView, id);
      if (txt_ad == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null. The root cast needs a
      // LinearLayout root.
      return new ImagepagerBinding((LinearLayout) rootView, frmAdView, ll_ad, ll_delete, ll_save,
          ll_share, m_delete, m_download, m_share, pager, t_delete, t_download, t_share, txt_ad);
    }
    // id still holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
