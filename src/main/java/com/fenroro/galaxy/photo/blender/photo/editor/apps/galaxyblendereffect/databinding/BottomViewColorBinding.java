/*
 * Binds the bottom_view_color layout by inflating it or taking an already inflated root, then
 * looking up eighteen child views by id and keeping them, with the root, in final public fields.
 * The static inflate methods lead to bind, which does every lookup in a fixed order. bind then
 * either builds the instance through the private constructor or throws, naming the first id it
 * could not find. The root must be a LinearLayout, because bind casts it without a check.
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

public final class BottomViewColorBinding implements ViewBinding {
  /**
   * Root view handed to bind. getRoot returns it, and it is also stored a second time as
   * bottomViewColor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child, so no id check guards it.
   */
  @NonNull
  public final LinearLayout bottomViewColor;

  /**
   * The six image views, six indicator views and six linear layouts below are each the descendant
   * found under the matching img_, indicator_ or ll_img_ id. bind fills all eighteen or none of
   * them.
   */
  @NonNull
  public final ImageView imgBrightness;

  @NonNull
  public final ImageView imgContrast;

  @NonNull
  public final ImageView imgExposure;

  @NonNull
  public final ImageView imgHue;

  @NonNull
  public final ImageView imgSaturation;

  @NonNull
  public final ImageView imgTemp;

  @NonNull
  public final View indicatorBrightness;

  @NonNull
  public final View indicatorContrast;

  @NonNull
  public final View indicatorExposure;

  @NonNull
  public final View indicatorHue;

  @NonNull
  public final View indicatorSaturation;

  @NonNull
  public final View indicatorTemp;

  @NonNull
  public final LinearLayout llImgBrightness;

  @NonNull
  public final LinearLayout llImgContrast;

  @NonNull
  public final LinearLayout llImgExposure;

  @NonNull
  public final LinearLayout llImgHue;

  @NonNull
  public final LinearLayout llImgSaturation;

  @NonNull
  public final LinearLayout llImgTemp;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * The constructor itself only stores the references.
   */
  private BottomViewColorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomViewColor, @NonNull ImageView imgBrightness,
      @NonNull ImageView imgContrast, @NonNull ImageView imgExposure, @NonNull ImageView imgHue,
      @NonNull ImageView imgSaturation, @NonNull ImageView imgTemp,
      @NonNull View indicatorBrightness, @NonNull View indicatorContrast,
      @NonNull View indicatorExposure, @NonNull View indicatorHue,
      @NonNull View indicatorSaturation, @NonNull View indicatorTemp,
      @NonNull LinearLayout llImgBrightness, @NonNull LinearLayout llImgContrast,
      @NonNull LinearLayout llImgExposure, @NonNull LinearLayout llImgHue,
      @NonNull LinearLayout llImgSaturation, @NonNull LinearLayout llImgTemp) {
    this.rootView = rootView;
    this.bottomViewColor = bottomViewColor;
    this.imgBrightness = imgBrightness;
    this.imgContrast = imgContrast;
    this.imgExposure = imgExposure;
    this.imgHue = imgHue;
    this.imgSaturation = imgSaturation;
    this.imgTemp = imgTemp;
    this.indicatorBrightness = indicatorBrightness;
    this.indicatorContrast = indicatorContrast;
    this.indicatorExposure = indicatorExposure;
    this.indicatorHue = indicatorHue;
    this.indicatorSaturation = indicatorSaturation;
    this.indicatorTemp = indicatorTemp;
    this.llImgBrightness = llImgBrightness;
    this.llImgContrast = llImgContrast;
    this.llImgExposure = llImgExposure;
    this.llImgHue = llImgHue;
    this.llImgSaturation = llImgSaturation;
    this.llImgTemp = llImgTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout parameters from, so the root's
   * own layout attributes are not applied and nothing is attached.
   */
  @NonNull
  public static BottomViewColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root by hand. This way the
   * layout parameters come from parent, while bind still receives the inflated root and not the
   * parent. If attachToParent is true, parent must be non-null, otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static BottomViewColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_view_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup writes its id into id before searching, so when a break leaves the labeled block,
   * id still holds the id that failed and the message can name it. Lookups stop at the first
   * missing view. For example, if img_hue and indicator_temp are both absent, only img_hue is
   * reported, because the search for indicator_temp never runs.
   */
  @NonNull
  public static BottomViewColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here, before
      // any id is searched.
      LinearLayout bottomViewColor = (LinearLayout) rootView;

      id = R.id.img_brightness;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      ImageView imgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (imgBrightness == null) {
        break missingId;
      }

      id = R.id.img_contrast;
      ImageView imgContrast = ViewBindings.findChildViewById(rootView, id);
      if (imgContrast == null) {
        break missingId;
      }

      id = R.id.img_exposure;
      ImageView imgExposure = ViewBindings.findChildViewById(rootView, id);
      if (imgExposure == null) {
        break missingId;
      }

      id = R.id.img_hue;
      ImageView imgHue = ViewBindings.findChildViewById(rootView, id);
      if (imgHue == null) {
        break missingId;
      }

      id = R.id.img_saturation;
      ImageView imgSaturation = ViewBindings.findChildViewById(rootView, id);
      if (imgSaturation == null) {
        break missingId;
      }

      id = R.id.img_temp;
      ImageView imgTemp = ViewBindings.findChildViewById(rootView, id);
      if (imgTemp == null) {
        break missingId;
      }

      id = R.id.indicator_brightness;
      View indicatorBrightness = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBrightness == null) {
        break missingId;
      }

      id = R.id.indicator_contrast;
      View indicatorContrast = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContrast == null) {
        break missingId;
      }

      id = R.id.indicator_exposure;
      View indicatorExposure = ViewBindings.findChildViewById(rootView, id);
      if (indicatorExposure == null) {
        break missingId;
      }

      id = R.id.indicator_hue;
      View indicatorHue = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHue == null) {
        break missingId;
      }

      id = R.id.indicator_saturation;
      View indicatorSaturation = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSaturation == null) {
        break missingId;
      }

      id = R.id.indicator_temp;
      View indicatorTemp = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTemp == null) {
        break missingId;
      }

      id = R.id.ll_img_brightness;
      LinearLayout llImgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (llImgBrightness == null) {
        break missingId;
      }

      id = R.id.ll_img_contrast;
      LinearLayout llImgContrast = ViewBindings.findChildViewById(rootView, id);
      if (llImgContrast == null) {
        break missingId;
      }

      id = R.id.ll_img_exposure;
      LinearLayout llImgExposure = ViewBindings.findChildViewById(rootView, id);
      if (llImgExposure == null) {
        break missingId;
      }

      id = R.id.ll_img_hue;
      LinearLayout llImgHue = ViewBindings.findChildViewById(rootView, id);
      if (llImgHue == null) {
        break missingId;
      }

      id = R.id.ll_img_saturation;
      LinearLayout llImgSaturation = ViewBindings.findChildViewById(rootView, id);
      if (llImgSaturation == null) {
        break missingId;
      }

      id = R.id.ll_img_temp;
      LinearLayout llImgTemp = ViewBindings.findChildViewById(rootView, id);
      if (llImgTemp == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is passed twice, once as
      // rootView and once as bottomViewColor.
      return new BottomViewColorBinding((LinearLayout) rootView, bottomViewColor, imgBrightness,
          imgContrast, imgExposure, imgHue, imgSaturation, imgTemp, indicatorBrightness,
          indicatorContrast, indicatorExposure, indicatorHue, indicatorSaturation, indicatorTemp,
          llImgBrightness, llImgContrast, llImgExposure, llImgHue, llImgSaturation, llImgTemp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers get no
    // compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
