/*
 * Holds typed references to the views of the home_main layout so callers need not look them up by
 * id again. A caller can inflate the layout through either inflate overload or pass an already
 * inflated root to bind. Both routes end in bind, which resolves ten child ids in a fixed order
 * and hands them, with the root, to the private constructor. Every field is final and set once, so
 * the object never changes after it is built. If any child is absent, bind throws instead of
 * returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public final class HomeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout llAd;

  @NonNull
  public final LinearLayout llIdeas;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView llStart;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final TextView txtAd;

  /**
   * Called only from bind, and only after every lookup there has returned non-null.
   */
  private HomeMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fl_adplaceholder, @NonNull FrameLayout ll_ad,
      @NonNull LinearLayout ll_ideas, @NonNull LinearLayout ll_more,
      @NonNull LinearLayout ll_privacy, @NonNull LinearLayout ll_rate_us,
      @NonNull LinearLayout ll_share, @NonNull TextView ll_start, @NonNull LinearLayout ll_work,
      @NonNull TextView txt_ad) {
    this.rootView = rootView;
    this.flAdplaceholder = fl_adplaceholder;
    this.llAd = ll_ad;
    this.llIdeas = ll_ideas;
    this.llMore = ll_more;
    this.llPrivacy = ll_privacy;
    this.llRateUs = ll_rate_us;
    this.llShare = ll_share;
    this.llStart = ll_start;
    this.llWork = ll_work;
    this.txtAd = txt_ad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until some container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // still passed so the inflater can build matching LayoutParams. Attaching by hand below means
    // bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.home_main, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is stored before each lookup, so the exception names exactly the view that failed.
    // For example, if ll_more is absent, the block exits with id equal to R.id.ll_more, and
    // ll_privacy onward are never looked up.
    missingId: {
      id = R.id.fl_adplaceholder;
      FrameLayout fl_adplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fl_adplaceholder == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      FrameLayout ll_ad = ViewBindings.findChildViewById(rootView, id);
      if (ll_ad == null) {
        break missingId;
      }

      id = R.id.ll_ideas;
      LinearLayout ll_ideas = ViewBindings.findChildViewById(rootView, id);
      if (ll_ideas == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout ll_more = ViewBindings.findChildViewById(rootView, id);
      if (ll_more == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout ll_privacy = ViewBindings.findChildViewById(rootView, id);
      if (ll_privacy == null) {
        break missingId;
      }

      id = R.id.ll_rate_us;
      LinearLayout ll_rate_us = ViewBindings.findChildViewById(rootView, id);
      if (ll_rate_us == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout ll_share = ViewBindings.findChildViewById(rootView, id);
      if (ll_share == null) {
        break missingId;
      }

      id = R.id.ll_start;
      TextView ll_start = ViewBindings.findChildViewById(rootView, id);
      if (ll_start == null) {
        break missingId;
      }

      id = R.id.ll_work;
      LinearLayout ll_work = ViewBindings.findChildViewById(rootView, id);
      if (ll_work == null) {
        break missingId;
      }

      id = R.id.txt_ad;
      TextView txt_ad = ViewBindings.findChildViewById(rootView, id);
      if (txt_ad == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with a
      // ClassCastException, not the missing-view error.
      return new HomeMainBinding((LinearLayout) rootView, fl_adplaceholder, ll_ad, ll_ideas,
          ll_more, ll_privacy, ll_rate_us, ll_share, ll_start, ll_work, txt_ad);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
