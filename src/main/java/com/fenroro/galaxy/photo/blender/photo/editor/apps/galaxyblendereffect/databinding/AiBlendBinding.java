/*
 * Binds the views of the ai_blend layout into one object whose public final fields each hold a
 * required child view. A caller either uses an inflate method, which inflates the layout and
 * passes its root to bind, or calls bind directly on a view it already has. bind looks up each
 * child by resource ID in a fixed order. It stops at the first one not found and throws with that
 * ID's resource name, so an instance that gets built never has a null field. The root must be a
 * LinearLayout, because bind casts it to that type and getRoot returns it as that type.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.faisalkhan.seekbar.bidirectionalseekbar.BiDirectionalSeekBar;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.MaskableFrameLayout;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.colorSeekBar.ColorSeekBar;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

/**
 * All fields are final and set once by the private constructor. The references fixed at bind time
 * therefore stay the same for the life of the instance, even if views are later removed from the
 * hierarchy or replaced.
 */
public final class AiBlendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomMenu;

  @NonNull
  public final LinearLayout effectsHor;

  /**
   * Only the RecyclerView instance is stored here; no adapter is attached in this class, so the
   * caller must set one before the list shows any items.
   */
  @NonNull
  public final RecyclerView effectsLayout;

  @NonNull
  public final FrameLayout frmAdView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgFacelight;

  @NonNull
  public final ImageView imgFlow;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgSaveEffect;

  @NonNull
  public final ImageView imgShape;

  @NonNull
  public final ImageView imgSide1;

  @NonNull
  public final ImageView imgSide2;

  @NonNull
  public final ImageView imgWomen;

  @NonNull
  public final RelativeLayout layoutMainFrame;

  @NonNull
  public final FrameLayout llAd;

  @NonNull
  public final LinearLayout llAddPaint;

  @NonNull
  public final LinearLayout llAdj;

  @NonNull
  public final LinearLayout llAdjs;

  @NonNull
  public final LinearLayout llAdjustSeekbar;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final LinearLayout llFacelight;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final LinearLayout llFramings;

  @NonNull
  public final LinearLayout llGrad;

  @NonNull
  public final LinearLayout llGradiantController;

  @NonNull
  public final LinearLayout llLove;

  @NonNull
  public final LinearLayout llMen;

  @NonNull
  public final LinearLayout llOpacityImg;

  @NonNull
  public final LinearLayout llShape;

  @NonNull
  public final LinearLayout llShapeCropList;

  @NonNull
  public final LinearLayout llTattoo;

  @NonNull
  public final LinearLayout llTextplus;

  @NonNull
  public final ImageView mAdj;

  @NonNull
  public final ImageView mEffect;

  @NonNull
  public final ImageView mLove;

  @NonNull
  public final ImageView mTattoo;

  @NonNull
  public final ImageView mTextPlus;

  /**
   * MaskableFrameLayout is a project class; this binding only finds and stores it and applies no
   * setup of its own.
   */
  @NonNull
  public final MaskableFrameLayout masklayout;

  @NonNull
  public final MaskableFrameLayout masklayoutC;

  /**
   * BiDirectionalSeekBar comes from an external library and is stored as found, with no listener
   * or range set here.
   */
  @NonNull
  public final BiDirectionalSeekBar seekFlow;

  /**
   * The plain SeekBars get no listener, maximum or progress from this class; those come from the
   * layout or from the caller.
   */
  @NonNull
  public final SeekBar seekImg1;

  @NonNull
  public final SeekBar seekbarAdjust;

  /**
   * ColorSeekBar is a project class, stored without any configuration.
   */
  @NonNull
  public final ColorSeekBar seekbarAdjustTemp;

  @NonNull
  public final RecyclerView shapeCropListRecyclerView;

  @NonNull
  public final TextView tAdj;

  @NonNull
  public final TextView tEffect;

  @NonNull
  public final TextView tFacelight;

  @NonNull
  public final TextView tLove;

  @NonNull
  public final TextView tShape;

  @NonNull
  public final TextView tTextFlow;

  @NonNull
  public final TextView tTextPlus;

  @NonNull
  public final TextView txtAd;

  /**
   * Private, so the only path to an instance is bind, which has checked every argument for null
   * first. The parameter order must match the single call at the end of bind. Many parameters
   * share a type, so swapping two of the same type would still compile and silently cross the
   * fields.
   */
  private AiBlendBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomMenu,
      @NonNull LinearLayout effectsHor, @NonNull RecyclerView effectsLayout,
      @NonNull FrameLayout frmAdView, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgCancel,
      @NonNull ImageView imgFacelight, @NonNull ImageView imgFlow, @NonNull ImageView imgMain,
      @NonNull ImageView imgSaveEffect, @NonNull ImageView imgShape, @NonNull ImageView imgSide1,
      @NonNull ImageView imgSide2, @NonNull ImageView imgWomen,
      @NonNull RelativeLayout layoutMainFrame, @NonNull FrameLayout llAd,
      @NonNull LinearLayout llAddPaint, @NonNull LinearLayout llAdj, @NonNull LinearLayout llAdjs,
      @NonNull LinearLayout llAdjustSeekbar, @NonNull LinearLayout llEffect,
      @NonNull LinearLayout llFacelight, @NonNull LinearLayout llFlow,
      @NonNull LinearLayout llFramings, @NonNull LinearLayout llGrad,
      @NonNull LinearLayout llGradiantController, @NonNull LinearLayout llLove,
      @NonNull LinearLayout llMen, @NonNull LinearLayout llOpacityImg,
      @NonNull LinearLayout llShape, @NonNull LinearLayout llShapeCropList,
      @NonNull LinearLayout llTattoo, @NonNull LinearLayout llTextplus, @NonNull ImageView mAdj,
      @NonNull ImageView mEffect, @NonNull ImageView mLove, @NonNull ImageView mTattoo,
      @NonNull ImageView mTextPlus, @NonNull MaskableFrameLayout masklayout,
      @NonNull MaskableFrameLayout masklayoutC, @NonNull BiDirectionalSeekBar seekFlow,
      @NonNull SeekBar seekImg1, @NonNull SeekBar seekbarAdjust,
      @NonNull ColorSeekBar seekbarAdjustTemp, @NonNull RecyclerView shapeCropListRecyclerView,
      @NonNull TextView tAdj, @NonNull TextView tEffect, @NonNull TextView tFacelight,
      @NonNull TextView tLove, @NonNull TextView tShape, @NonNull TextView tTextFlow,
      @NonNull TextView tTextPlus, @NonNull TextView txtAd) {
    // Plain assignments with no checks; null safety depends entirely on the checks done in bind.
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.effectsHor = effectsHor;
    this.effectsLayout = effectsLayout;
    this.frmAdView = frmAdView;
    this.horizontalScrollView = horizontalScrollView;
    this.imgBackground = imgBackground;
    this.imgCancel = imgCancel;
    this.imgFacelight = imgFacelight;
    this.imgFlow = imgFlow;
    this.imgMain = imgMain;
    this.imgSaveEffect = imgSaveEffect;
    this.imgShape = imgShape;
    this.imgSide1 = imgSide1;
    this.imgSide2 = imgSide2;
    this.imgWomen = imgWomen;
    this.layoutMainFrame = layoutMainFrame;
    this.llAd = llAd;
    this.llAddPaint = llAddPaint;
    this.llAdj = llAdj;
    this.llAdjs = llAdjs;
    this.llAdjustSeekbar = llAdjustSeekbar;
    this.llEffect = llEffect;
    this.llFacelight = llFacelight;
    this.llFlow = llFlow;
    this.llFramings = llFramings;
    this.llGrad = llGrad;
    this.llGradiantController = llGradiantController;
    this.llLove = llLove;
    this.llMen = llMen;
    this.llOpacityImg = llOpacityImg;
    this.llShape = llShape;
    this.llShapeCropList = llShapeCropList;
    this.llTattoo = llTattoo;
    this.llTextplus = llTextplus;
    this.mAdj = mAdj;
    this.mEffect = mEffect;
    this.mLove = mLove;
    this.mTattoo = mTattoo;
    this.mTextPlus = mTextPlus;
    this.masklayout = masklayout;
    this.masklayoutC = masklayoutC;
    this.seekFlow = seekFlow;
    this.seekImg1 = seekImg1;
    this.seekbarAdjust = seekbarAdjust;
    this.seekbarAdjustTemp = seekbarAdjustTemp;
    this.shapeCropListRecyclerView = shapeCropListRecyclerView;
    this.tAdj = tAdj;
    this.tEffect = tEffect;
    this.tFacelight = tFacelight;
    this.tLove = tLove;
    this.tShape = tShape;
    this.tTextFlow = tTextFlow;
    this.tTextPlus = tTextPlus;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_* attributes get no container to build
   * layout params from. This is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static AiBlendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates ai_blend, optionally adds it to parent, then binds it; any missing required view
   * surfaces as the exception thrown by bind.
   */
  @NonNull
  public static AiBlendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from the parent's type.
    // It always passes false for attaching, so that inflate returns the layout's own root rather
    // than parent, because bind needs that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.ai_blend, parent, false);
    // Attaching is done by hand here instead. When attachToParent is true, parent is dereferenced,
    // so callers passing true must also pass a non-null parent or the call fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root was added. If a required child is missing, the exception is
    // thrown while the root is already attached to parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in turn and builds the binding only when all are
   * present; otherwise it throws naming the first missing ID.
   */
  @NonNull
  public static AiBlendBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the labeled block is left early, it holds the ID of
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it. Only a run
    // in which every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.bottom_menu;
      // findChildViewById searches the views inside rootView, not rootView itself, and returns
      // null when nothing matches. The result type is taken from the variable being assigned.
      FrameLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      // Lookups run in the order written. If both effects_hor and img_cancel were absent, the
      // break here fires first, and the exception names effects_hor only.
      id = R.id.effects_hor;
      LinearLayout effectsHor = ViewBindings.findChildViewById(rootView, id);
      if (effectsHor == null) {
        break missingId;
      }

      id = R.id.effects_layout;
      RecyclerView effectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectsLayout == null) {
        break missingId;
      }

      id = R.id.frmAdView;
      FrameLayout frmAdView = ViewBindings.findChildViewById(rootView, id);
      if (frmAdView == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_facelight;
      ImageView imgFacelight = ViewBindings.findChildViewById(rootView, id);
      if (imgFacelight == null) {
        break missingId;
      }

      id = R.id.img_flow;
      ImageView imgFlow = ViewBindings.findChildViewById(rootView, id);
      if (imgFlow == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_saveEffect;
      ImageView imgSaveEffect = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveEffect == null) {
        break missingId;
      }

      id = R.id.img_shape;
      ImageView imgShape = ViewBindings.findChildViewById(rootView, id);
      if (imgShape == null) {
        break missingId;
      }

      id = R.id.img_side_1;
      ImageView imgSide1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSide1 == null) {
        break missingId;
      }

      id = R.id.img_side_2;
      ImageView imgSide2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSide2 == null) {
        break missingId;
      }

      id = R.id.img_women;
      ImageView imgWomen = ViewBindings.findChildViewById(rootView, id);
      if (imgWomen == null) {
        break missingId;
      }

      id = R.id.layout_main_frame;
      RelativeLayout layoutMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainFrame == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      FrameLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_add_paint;
      LinearLayout llAddPaint = ViewBindings.findChildViewById(rootView, id);
      if (llAddPaint == null) {
        break missingId;
      }

      id = R.id.ll_adj;
      LinearLayout llAdj = ViewBindings.findChildViewById(rootView, id);
      if (llAdj == null) {
        break missingId;
      }

      id = R.id.ll_adjs;
      LinearLayout llAdjs = ViewBindings.findChildViewById(rootView, id);
      if (llAdjs == null) {
        break missingId;
      }

      id = R.id.ll_adjustSeekbar;
      LinearLayout llAdjustSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llAdjustSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_effect;
      LinearLayout llEffect = ViewBindings.findChildViewById(rootView, id);
      if (llEffect == null) {
        break missingId;
      }

      id = R.id.ll_facelight;
      LinearLayout llFacelight = ViewBindings.findChildViewById(rootView, id);
      if (llFacelight == null) {
        break missingId;
      }

      id = R.id.ll_flow;
      LinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.ll_framings;
      LinearLayout llFramings = ViewBindings.findChildViewById(rootView, id);
      if (llFramings == null) {
        break missingId;
      }

      id = R.id.ll_Grad;
      LinearLayout llGrad = ViewBindings.findChildViewById(rootView, id);
      if (llGrad == null) {
        break missingId;
      }

      id = R.id.ll_gradiant_controller;
      LinearLayout llGradiantController = ViewBindings.findChildViewById(rootView, id);
      if (llGradiantController == null) {
        break missingId;
      }

      id = R.id.ll_love;
      LinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.ll_men;
      LinearLayout llMen = ViewBindings.findChildViewById(rootView, id);
      if (llMen == null) {
        break missingId;
      }

      id = R.id.ll_opacity_img;
      LinearLayout llOpacityImg = ViewBindings.findChildViewById(rootView, id);
      if (llOpacityImg == null) {
        break missingId;
      }

      id = R.id.ll_shape;
      LinearLayout llShape = ViewBindings.findChildViewById(rootView, id);
      if (llShape == null) {
        break missingId;
      }

      id = R.id.ll_shape_crop_list;
      LinearLayout llShapeCropList = ViewBindings.findChildViewById(rootView, id);
      if (llShapeCropList == null) {
        break missingId;
      }

      id = R.id.ll_tattoo;
      LinearLayout llTattoo = ViewBindings.findChildViewById(rootView, id);
      if (llTattoo == null) {
        break missingId;
      }

      id = R.id.ll_textplus;
      LinearLayout llTextplus = ViewBindings.findChildViewById(rootView, id);
      if (llTextplus == null) {
        break missingId;
      }

      id = R.id.m_adj;
      ImageView mAdj = ViewBindings.findChildViewById(rootView, id);
      if (mAdj == null) {
        break missingId;
      }

      id = R.id.m_effect;
      ImageView mEffect = ViewBindings.findChildViewById(rootView, id);
      if (mEffect == null) {
        break missingId;
      }

      id = R.id.m_love;
      ImageView mLove = ViewBindings.findChildViewById(rootView, id);
      if (mLove == null) {
        break missingId;
      }

      id = R.id.m_tattoo;
      ImageView mTattoo = ViewBindings.findChildViewById(rootView, id);
      if (mTattoo == null) {
        break missingId;
      }

      id = R.id.m_text_plus;
      ImageView mTextPlus = ViewBindings.findChildViewById(rootView, id);
      if (mTextPlus == null) {
        break missingId;
      }

      id = R.id.masklayout;
      MaskableFrameLayout masklayout = ViewBindings.findChildViewById(rootView, id);
      if (masklayout == null) {
        break missingId;
      }

      id = R.id.masklayout_c;
      MaskableFrameLayout masklayoutC = ViewBindings.findChildViewById(rootView, id);
      if (masklayoutC == null) {
        break missingId;
      }

      id = R.id.seek_flow;
      // The generic lookup casts to the variable's type at this assignment. If the view under
      // seek_flow were of another class, a ClassCastException would be thrown here instead of the
      // missing-view error.
      BiDirectionalSeekBar seekFlow = ViewBindings.findChildViewById(rootView, id);
      if (seekFlow == null) {
        break missingId;
      }

      id = R.id.seek_img1;
      SeekBar seekImg1 = ViewBindings.findChildViewById(rootView, id);
      if (seekImg1 == null) {
        break missingId;
      }

      id = R.id.seekbar_adjust;
      SeekBar seekbarAdjust = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAdjust == null) {
        break missingId;
      }

      id = R.id.seekbar_adjustTemp;
      // Same typed-assignment rule as above: the view under seekbar_adjustTemp must be a
      // ColorSeekBar or this line throws ClassCastException.
      ColorSeekBar seekbarAdjustTemp = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAdjustTemp == null) {
        break missingId;
      }

      id = R.id.shape_crop_list_recyclerView;
      RecyclerView shapeCropListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shapeCropListRecyclerView == null) {
        break missingId;
      }

      id = R.id.t_adj;
      TextView tAdj = ViewBindings.findChildViewById(rootView, id);
      if (tAdj == null) {
        break missingId;
      }

      id = R.id.t_effect;
      TextView tEffect = ViewBindings.findChildViewById(rootView, id);
      if (tEffect == null) {
        break missingId;
      }

      id = R.id.t_facelight;
      TextView tFacelight = ViewBindings.findChildViewById(rootView, id);
      if (tFacelight == null) {
        break missingId;
      }

      id = R.id.t_love;
      TextView tLove = ViewBindings.findChildViewById(rootView, id);
      if (tLove == null) {
        break missingId;
      }

      id = R.id.t_shape;
      TextView tShape = ViewBindings.findChildViewById(rootView, id);
      if (tShape == null) {
        break missingId;
      }

      id = R.id.t_text_flow;
      TextView tTextFlow = ViewBindings.findChildViewById(rootView, id);
      if (tTextFlow == null) {
        break missingId;
      }

      id = R.id.t_text_plus;
      TextView tTextPlus = ViewBindings.findChildViewById(rootView, id);
      if (tTextPlus == null) {
        break missingId;
      }

      id = R.id.txt_ad;
      // Last check; reaching past it means every required view was found.
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is the only check on the root's own type. A root of
      // another class throws ClassCastException here instead of the missing-view error, even when
      // all children were found.
      return new AiBlendBinding((LinearLayout) rootView, bottomMenu, effectsHor, effectsLayout,
          frmAdView, horizontalScrollView, imgBackground, imgCancel, imgFacelight, imgFlow, imgMain,
          imgSaveEffect, imgShape, imgSide1, imgSide2, imgWomen, layoutMainFrame, llAd, llAddPaint,
          llAdj, llAdjs, llAdjustSeekbar, llEffect, llFacelight, llFlow, llFramings, llGrad,
          llGradiantController, llLove, llMen, llOpacityImg, llShape, llShapeCropList, llTattoo,
          llTextplus, mAdj, mEffect, mLove, mTattoo, mTextPlus, masklayout, masklayoutC, seekFlow,
          seekImg1, seekbarAdjust, seekbarAdjustTemp, shapeCropListRecyclerView, tAdj, tEffect,
          tFacelight, tLove, tShape, tTextFlow, tTextPlus, txtAd);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // the numeric ID into its package:type/entry form, so the message names the view as written in
    // the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The caller gets either a fully populated instance or this
    // NullPointerException carrying the name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
