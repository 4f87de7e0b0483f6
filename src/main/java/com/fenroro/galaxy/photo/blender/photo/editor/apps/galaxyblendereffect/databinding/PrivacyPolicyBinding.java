/*
 * Binds the privacy_policy layout: its root LinearLayout, back and save ImageViews, the ll_back
 * LinearLayout and a WebView, all held in final public fields. Callers either inflate or bind, and
 * bind checks each required child in a fixed order before the constructor runs. The constructor is
 * private and only reached after every check passes, so a built instance has all four views set.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public final class PrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final WebView mWebView;

  private PrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgSave, @NonNull LinearLayout llBack, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSave = imgSave;
    this.llBack = llBack;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {

    // Missing identifiers
    int id;
    missingId: {
      // Lookups run in the order img_back, img_save, ll_back, mWebView, and the first absent one
      // stops the search. For example, if img_back is found but img_save is not, id becomes
      // R.id.img_save and ll_back and mWebView are never looked up.
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_back);
      if (imgBack == null) {
        id = R.id.img_back;
        break missingId;
      }
      ImageView imgSave = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_save);
      if (imgSave == null) {
        id = R.id.img_save;
        break missingId;
      }
      LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_back);
      if (llBack == null) {
        id = R.id.ll_back;
        break missingId;
      }
      WebView mWebView = (WebView) ViewBindings.findChildViewById(rootView, R.id.mWebView);
      if (mWebView == null) {
        id = R.id.mWebView;
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PrivacyPolicyBinding((LinearLayout) rootView, imgBack, imgSave, llBack, mWebView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
