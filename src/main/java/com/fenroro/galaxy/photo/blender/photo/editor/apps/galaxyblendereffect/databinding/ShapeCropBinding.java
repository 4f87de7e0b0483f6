/*
 * Wraps the view tree of the shape_crop layout in typed public fields, so callers reach each child
 * view without doing their own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required id in a fixed order. The private constructor runs only once all of
 * them are found, so no field of a returned instance is null. If an id is absent, bind stops at
 * the first one and throws with that resource's name. The root must also be a LinearLayout for the
 * final cast to succeed.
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

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.MaskableFrameLayout;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.colorSeekBar.ColorSeekBar;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

/**
 * Every field is final and set once in the private constructor, and the class is final. The static
 * bind is therefore the only way to get an instance, and an instance never changes after it is
 * built.
 */
public final class ShapeCropBinding implements ViewBinding {
    /**
     * Each public field holds the view that bind found for the matching id. The view at that id
     * must be an instance of the field's declared type, or bind fails with a ClassCastException
     * before any field is set.
     */
    @NonNull
    public final FrameLayout bottomMenu;
    @NonNull
    public final LinearLayout effectsHor;
    /**
     * This is one of two RecyclerView fields; the other comes from shape_crop_list_recyclerView.
     * The binding sets no adapter or layout manager on either, so callers must set them up before
     * the lists show anything.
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
    /**
     * The declared type is FrameLayout, whatever the name suggests, so the element with id ll_ad
     * must be a FrameLayout or a subclass of it.
     */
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
    public final ImageView mTextPlus;
    /**
     * The declared type is the app's own MaskableFrameLayout, so the element with id masklayout
     * must be that class or a subclass for the lookup in bind to succeed.
     */
    @NonNull
    public final MaskableFrameLayout masklayout;
    @NonNull
    public final SeekBar seekImg1;
    @NonNull
    public final SeekBar seekbarAdjust;
    /**
     * Unlike seekImg1 and seekbarAdjust, which are platform SeekBar fields, this field is the
     * project's ColorSeekBar. The element with id seekbar_adjustTemp must therefore be of that
     * class.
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
    public final TextView tTextPlus;
    @NonNull
    public final TextView txtAd;
    /**
     * Unlike the child fields, the root is private and is reached only through getRoot. It is the
     * very object passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this constructor, and only after every lookup has returned non-null; the
     * NonNull field annotations rely on that. The constructor does no checks of its own. Many
     * neighbouring parameters share a type, such as the ten ImageView parameters from
     * imgBackground to imgWomen. A swapped pair in the call from bind would still compile and
     * would wire the wrong view into a field, so the argument list there must follow this
     * parameter order exactly.
     */
    private ShapeCropBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomMenu,
                             @NonNull LinearLayout effectsHor, @NonNull RecyclerView effectsLayout,
                             @NonNull FrameLayout frmAdView,
                             @NonNull HorizontalScrollView horizontalScrollView,
                             @NonNull ImageView imgBackground, @NonNull ImageView imgCancel,
                             @NonNull ImageView imgFacelight, @NonNull ImageView imgFlow,
                             @NonNull ImageView imgMain, @NonNull ImageView imgSaveEffect,
                             @NonNull ImageView imgShape, @NonNull ImageView imgSide1,
                             @NonNull ImageView imgSide2, @NonNull ImageView imgWomen,
                             @NonNull RelativeLayout layoutMainFrame, @NonNull FrameLayout llAd,
                             @NonNull LinearLayout llAddPaint, @NonNull LinearLayout llAdj,
                             @NonNull LinearLayout llAdjs, @NonNull LinearLayout llAdjustSeekbar,
                             @NonNull LinearLayout llEffect, @NonNull LinearLayout llFacelight,
                             @NonNull LinearLayout llFramings, @NonNull LinearLayout llGrad,
                             @NonNull LinearLayout llGradiantController,
                             @NonNull LinearLayout llLove, @NonNull LinearLayout llMen,
                             @NonNull LinearLayout llOpacityImg,
                             @NonNull LinearLayout llShape,
                             @NonNull LinearLayout llShapeCropList,
                             @NonNull LinearLayout llTattoo,
                             @NonNull LinearLayout llTextplus,
                             @NonNull ImageView mAdj, @NonNull ImageView mEffect,
                             @NonNull ImageView mLove, @NonNull ImageView mTextPlus,
                             @NonNull MaskableFrameLayout masklayout,
                             @NonNull SeekBar seekImg1, @NonNull SeekBar seekbarAdjust,
                             @NonNull ColorSeekBar seekbarAdjustTemp,
                             @NonNull RecyclerView shapeCropListRecyclerView,
                             @NonNull TextView tAdj, @NonNull TextView tEffect,
                             @NonNull TextView tFacelight,
                             @NonNull TextView tLove,
                             @NonNull TextView tShape,
                             @NonNull TextView tTextPlus,
                             @NonNull TextView txtAd) {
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
        this.mTextPlus = mTextPlus;
        this.masklayout = masklayout;
        this.seekImg1 = seekImg1;
        this.seekbarAdjust = seekbarAdjust;
        this.seekbarAdjustTemp = seekbarAdjustTemp;
        this.shapeCropListRecyclerView = shapeCropListRecyclerView;
        this.tAdj = tAdj;
        this.tEffect = tEffect;
        this.tFacelight = tFacelight;
        this.tLove = tLove;
        this.tShape = tShape;
        this.tTextPlus = tTextPlus;
        this.txtAd = txtAd;
    }

    /**
     * Fulfils ViewBinding by returning the root that was given to bind. The narrower LinearLayout
     * return type means callers need no cast, and repeated calls return the same object.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root gets no layout params from a container,
     * and the caller must place it, for example with setContentView(getRoot()).
     */
    @NonNull
    public static ShapeCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to LayoutInflater only so that the root's layout params are generated
     * from it. attachToRoot is always false, so the inflater returns the layout root itself rather
     * than the parent. When attachToParent is true, parent must be non-null, because addView is
     * then called on it.
     */
    @NonNull
    public static ShapeCropBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shape_crop, parent, false);
        // Attaching happens before bind. bind searches only under root, so whether root sits in
        // parent does not change which views it finds.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the same root that was just inflated, so getRoot on the result returns
        // that view.
        return bind(root);
    }

    /**
     * Also used directly for a root that was inflated elsewhere. Each call builds a new binding
     * and nothing is cached, so binding the same root twice gives two objects that hold the same
     * child views.
     */
    @NonNull
    public static ShapeCropBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // The labeled block lets any failed lookup jump with break to the shared error code after
        // it. The block ends in a return, so leaving it without a break means every lookup
        // succeeded.
        missingId:
        {
            id = R.id.bottom_menu;
            // findChildViewById is generic, and the declared type of the variable sets its return
            // type. If the view found at an id is of some other class, the implicit cast throws
            // ClassCastException at that assignment instead of yielding null. A null result means
            // no view with that id exists under rootView.
            FrameLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenu == null) {
                break missingId;
            }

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
            // This lookup reaches the HorizontalScrollView itself; the views it contains each have
            // their own lookups further down.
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
            // This is the only RelativeLayout lookup. A layout that gives layout_main_frame a
            // different container class fails here with a ClassCastException, not with the
            // missing-view error.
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

            // Example: if ll_adj is absent while every id checked above it exists, id equals
            // R.id.ll_adj when this break runs. The thrown message then names ll_adj, and none of
            // the lookups below are tried.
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

            id = R.id.ll_framings;
            LinearLayout llFramings = ViewBindings.findChildViewById(rootView, id);
            if (llFramings == null) {
                break missingId;
            }

            // The id resource is ll_Grad with a capital G, and the lookup uses it exactly as
            // declared in R. Renaming it in the layout without renaming it here breaks compilation
            // rather than this lookup.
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

            id = R.id.m_text_plus;
            ImageView mTextPlus = ViewBindings.findChildViewById(rootView, id);
            if (mTextPlus == null) {
                break missingId;
            }

            id = R.id.masklayout;
            // The variable's declared type makes findChildViewById cast to MaskableFrameLayout. A
            // plain FrameLayout at this id would therefore throw ClassCastException here.
            MaskableFrameLayout masklayout = ViewBindings.findChildViewById(rootView, id);
            if (masklayout == null) {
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
            // The same rule applies to the custom ColorSeekBar type: a platform SeekBar at
            // seekbar_adjustTemp does not satisfy this lookup.
            ColorSeekBar seekbarAdjustTemp = ViewBindings.findChildViewById(rootView, id);
            if (seekbarAdjustTemp == null) {
                break missingId;
            }

            id = R.id.shape_crop_list_recyclerView;
            // This second RecyclerView lookup is independent of effects_layout. Both must be
            // present, and a layout that keeps only one of them fails bind.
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

            id = R.id.t_text_plus;
            TextView tTextPlus = ViewBindings.findChildViewById(rootView, id);
            if (tTextPlus == null) {
                break missingId;
            }

            // This is the last of the 49 required ids. Passing it means every lookup succeeded,
            // and control falls through to the constructor call.
            id = R.id.txt_ad;
            TextView txtAd = ViewBindings.findChildViewById(rootView, id);
            if (txtAd == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only here, after all lookups. A root of another type
            // that holds every id passes each lookup and then fails with a ClassCastException, not
            // the NullPointerException below. The arguments follow the constructor's parameter
            // order one for one.
            return new ShapeCropBinding((LinearLayout) rootView, bottomMenu, effectsHor,
                    effectsLayout, frmAdView, horizontalScrollView, imgBackground, imgCancel,
                    imgFacelight, imgFlow, imgMain, imgSaveEffect, imgShape, imgSide1, imgSide2,
                    imgWomen, layoutMainFrame, llAd, llAddPaint, llAdj, llAdjs, llAdjustSeekbar,
                    llEffect, llFacelight, llFramings, llGrad, llGradiantController, llLove, llMen,
                    llOpacityImg, llShape, llShapeCropList, llTattoo, llTextplus, mAdj, mEffect,
                    mLove, mTextPlus, masklayout, seekImg1, seekbarAdjust, seekbarAdjustTemp,
                    shapeCropListRecyclerView, tAdj, tEffect, tFacelight, tLove, tShape,
                    tTextPlus, txtAd);
        }
        // This line is reached only through a break, with id holding the first missing id in
        // lookup order. getResourceName turns that id into a name of the form package:type/entry,
        // so the message shows a readable name instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so bind declares nothing and callers need not handle it. A
        // layout that lacks any required id fails at bind time rather than later, when a field is
        // first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
