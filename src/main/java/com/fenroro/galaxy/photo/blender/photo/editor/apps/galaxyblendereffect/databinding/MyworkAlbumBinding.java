/*
 * Holds typed references into the mywork_album layout, whose LinearLayout root contains two
 * FrameLayouts, a LinearLayout, a RecyclerView and a TextView. Either inflate overload inflates
 * the layout detached, optionally adds it to a parent, and then passes the root to bind. bind
 * looks up the five child ids in order and calls the private constructor only when all five are
 * present. Otherwise it turns the failing numeric id into its resource name and throws.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public final class MyworkAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmAdView;

  @NonNull
  public final FrameLayout llAd;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final TextView txtAd;

  /**
   * The parameter recyclerView_video maps to the field recyclerViewVideo; all arguments are
   * non-null, as bind has checked them.
   */
  private MyworkAlbumBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frmAdView,
      @NonNull FrameLayout ll_ad, @NonNull LinearLayout ll_create,
      @NonNull RecyclerView recyclerView_video, @NonNull TextView txt_ad) {
    this.rootView = rootView;
    this.frmAdView = frmAdView;
    this.llAd = ll_ad;
    this.llCreate = ll_create;
    this.recyclerViewVideo = recyclerView_video;
    this.txtAd = txt_ad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyworkAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyworkAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach false so LayoutParams come from parent, while the returned root
    // stays the layout's own view.
    View root = inflater.inflate(R.layout.mywork_album, parent, false);
    // A null parent here throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyworkAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If frmAdView is missing, the error names frmAdView even when every later id is also missing,
    // because it is checked first.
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

      id = R.id.ll_create;
      LinearLayout ll_create = ViewBindings.findChildViewById(rootView, id);
      if (ll_create == null) {
        break missingId;
      }

      id = R.id.recyclerView_video;
      // The local's RecyclerView type drives the generic lookup's cast, so a different widget
      // under recyclerView_video throws ClassCastException here instead of breaking out.
      RecyclerView recyclerView_video = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView_video == null) {
        break missingId;
      }

      id = R.id.txt_ad;
      TextView txt_ad = ViewBindings.findChildViewById(rootView, id);
      if (txt_ad == null) {
        break missingId;
      }

      // All five lookups have passed at this point; only the root cast to LinearLayout can still
      // fail.
      return new MyworkAlbumBinding((LinearLayout) rootView, frmAdView, ll_ad, ll_create,
          recyclerView_video, txt_ad);
    }
    // The message carries the resource name of the id that was assigned just before the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
