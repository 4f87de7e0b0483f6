/*
 * Runs a photo-blend editor screen: the picked photo sits inside a maskable frame over a two-color
 * gradient or a picked background picture, and every bottom-menu tool is dispatched through one
 * shared click listener. Startup goes onCreate, LoadBannerAD, LoadContent, then Init, which calls
 * initView before anything reads the view fields and then shows the photo from Home.MainBitmap or
 * a URI. Tools share state: original_img is the base for every lookup filter, the visible
 * indicator view selects which color adjustment the seekbars drive, and rotateval with colorSide1
 * and colorSide2 defines the gradient. Saving renders layout_main_frame to a PNG on a background
 * task and hands the path to SharePhoto.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.MaskableFrameLayout;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Utils;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.ZoomViews.MultiTouchListener;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.ZoomViews.MyTouchListener;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.colorAdjustment.ColorFilterGenerator;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.colorSeekBar.ColorSeekBar;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.Adapter_GPU;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.Adapter_Shape;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.AdpModel.EffectModel;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.AdpModel.FilterModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * Three listener roles are implemented here: the SeekBar callbacks below drive only the opacity
 * slider seek_img1 (the adjustment slider has its own listener object), and the two adapter
 * callbacks receive shape and lookup-filter taps from the horizontal lists.
 */
public class ShapeCrop extends LocalActivity
        implements
        SeekBar.OnSeekBarChangeListener, Adapter_Shape.ShapeSelectListener, Adapter_GPU.GPUSelectListener {
    String TAG = "ShapeCrop";
    LinearLayout ll_love, ll_tattoo, ll_men, ll_add_paint, ll_framings, ll_textplus,
            ll_effect,
            ll_adj, ll_facelight, ll_shape, ll_adjustSeekbar, ll_shape_crop_list,
            ll_img_brightness, ll_img_contrast, ll_img_saturation, ll_img_exposure, ll_img_hue, ll_img_temp, bottom_view_color, ll_adjs, ll_opacity_img;
    ImageView img_save, img_lock, img_back, img_women, img_facelight, img_cancel, img_saveEffect;
    FrameLayout bottom_menu;
    SeekBar seekbar_adjust_color, seek_img1;
    ColorSeekBar seekbar_adjustTemp;
    TextView t_adj, t_effect, t_love, t_text_plus, t_facelight, t_shape;
    ImageView m_adj, m_effect, m_love, m_text_plus, img_shape;
    View indicator_brightness, indicator_contrast, indicator_saturation, indicator_exposure, indicator_hue, indicator_temp;
    RecyclerView shape_crop_list_recyclerView;
    /**
     * One lookup filter instance is reused for every filter choice; ApplayFilterFilesTask swaps
     * its lookup bitmap each time before rendering.
     */
    public GPUImageLookupFilter filter;
    /**
     * original_img is the unfiltered base every lookup filter is rendered from, so picking filter
     * 3 after filter 5 gives filter 3 alone rather than both stacked; filtered_img holds the
     * latest rendered result.
     */
    private Bitmap original_img, filtered_img;
    public GPUImage gpuImage;
    LinearLayout effects_hor;

    RelativeLayout layout_main_frame;
    /**
     * True means img_main ignores touches. It starts true, but updateUiheight clicks img_lock
     * once, which flips it to false, so a freshly loaded photo can be moved and scaled right away.
     */
    boolean lock_Status = true;
    ImageView img_main;

    /**
     * Stays 1 until the first LoadContent call, which clears it; several ad and startup paths can
     * call LoadContent, and this flag makes Init run once only.
     */
    int loadflag = 1;
    /**
     * Kept so dismissAlertDialog can close an earlier save-changes dialog before a new one is
     * built.
     */
    private AlertDialog materialDialog;

    /**
     * Receives the shape mask from setCropMasking; the photo is clipped by whatever mask drawable
     * it currently holds.
     */
    MaskableFrameLayout masklayout;
    /**
     * Shows the frame, background or figure picked in EmojisData; its visibility is always the
     * opposite of ll_Grad after UpdateGradiant or a picker result.
     */
    ImageView img_background;


    /**
     * With flag 0, LoadBannerAD reaches LoadContent synchronously on both the online and offline
     * paths, so the editor is initialized during onCreate and the banner loads independently.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shape_crop);
        loadAd(this);

        LoadBannerAD(0);
    }

    /**
     * The guard makes a second call a no-op; for example B_type 4 with adtype 0 calls LoadContent
     * twice in LoadGoogleBanner. It also closes the progress dialog that LoadBannerAD(1) would
     * have opened and hides the txt_ad placeholder.
     */
    private void LoadContent() {
        if (loadflag == 1) {
            loadflag = 0;
            Utils.progressDialogDismiss();
            findViewById(R.id.txt_ad).setVisibility(View.GONE);
            Init();
        }
    }


    /**
     * Order matters: initView must bind the views before updateUiheight, the click listener or
     * setD touch them, and LoadShape needs the bound list view. Without extras, or with image_uri
     * equal to "BITMAP", the shared Home.MainBitmap is shown at once; any other value is treated
     * as a URI string and loaded asynchronously by displayImage.
     */
    private void Init() {
        TextView textView = findViewById(R.id.header_name);
        textView.setText("Blend Editor");
        Debug.e(TAG, "@@@@LoadContent");
        filter = new GPUImageLookupFilter();
        gpuImage = new GPUImage(getActivity());
        initView();
        LoadShape();
        Bundle bun = getIntent().getExtras();
        if (bun == null) {
            // A null Home.MainBitmap is ignored by updateUiheight, leaving img_main empty and
            // original_img null.
            updateUiheight(Home.MainBitmap);
        } else {
            file_path = bun.getString("image_uri");
            if (file_path.equals("BITMAP")) {
                updateUiheight(Home.MainBitmap);
            } else {
                // updateUiheight runs later from the Glide callback, so original_img is null until
                // that load finishes.
                displayImage(file_path);
            }
        }

        img_side_1 = findViewById(R.id.img_side_1);
        img_side_2 = findViewById(R.id.img_side_2);
        img_side_1.setBackgroundColor(getResources().getColor(R.color.red_e73a3d));
        img_side_2.setBackgroundColor(getResources().getColor(R.color.yellow));
        img_flow = findViewById(R.id.img_flow);


        img_side_1.setOnClickListener(mOnClickListener);
        img_side_2.setOnClickListener(mOnClickListener);
        img_flow.setOnClickListener(mOnClickListener);

        // These must match the swatch backgrounds set just above so the first gradient agrees with
        // the two side buttons.
        colorSide1 = getActivity().getResources().getColor(R.color.red_e73a3d);
        colorSide2 = getActivity().getResources().getColor(R.color.yellow);

        bottom_menu.setVisibility(View.VISIBLE);

        // rotateval is still 0 here, so the first gradient runs red at the top to yellow at the
        // bottom.
        UpdateGradiant();
        setD();

    }

    /**
     * Both bitmap fields point at the same object at first, so filter position 0 simply shows it
     * again. performClick on img_lock runs the whole shared click listener, which also closes tool
     * panels, bumps adcount and resets highlights; because that branch toggles, the result depends
     * on lock_Status, and from the initial true it ends unlocked with a fresh MultiTouchListener
     * attached.
     */
    private void updateUiheight(Bitmap bitmap) {
        if (bitmap != null) {
            isEditChange = true;
            this.original_img = bitmap;
            filtered_img = bitmap;
            img_main.setImageBitmap(filtered_img);
            img_main.setOnTouchListener(new MultiTouchListener(myTouchListener));
            img_lock.setImageResource(R.drawable.btn_unlock);
            img_lock.performClick();
        }
    }

    /**
     * Resets all six tool icons and labels to colorPrimary; the click listener calls this first
     * and the chosen branch then tints its own icon with colorAccent, so only the active tool
     * stands out among those that recolor.
     */
    private void setD() {
        m_adj.setColorFilter(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.MULTIPLY);
        m_effect.setColorFilter(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.MULTIPLY);
        m_love.setColorFilter(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.MULTIPLY);
        m_text_plus.setColorFilter(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_facelight.setColorFilter(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_shape.setColorFilter(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.MULTIPLY);

        t_adj.setTextColor(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_effect.setTextColor(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_love.setTextColor(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_text_plus.setTextColor(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_facelight.setTextColor(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_shape.setTextColor(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));


    }

    /**
     * img_flow is rotated by rotateval so its arrow follows the gradient direction; img_side_1 and
     * img_side_2 show colorSide1 and colorSide2 as their backgrounds.
     */
    ImageView img_flow, img_side_1, img_side_2;
    /**
     * ll_Grad carries the gradient drawable behind the photo; ll_gradiant_controller is the panel
     * with the flow and color buttons, and it is toggled against ll_adj.
     */
    LinearLayout ll_Grad, ll_gradiant_controller;
    int colorSide1, colorSide2;
    /**
     * Degrees, read by UpdateGradiant to pick the orientation and also used directly as img_flow's
     * rotation.
     */
    int rotateval = 0;

    /**
     * Shows the gradient and hides img_background, so an image picked through EmojisData is
     * replaced. This also happens when the shape or facelight tool is opened. colorSide1 is the
     * start of the orientation: rotateval 90 gives RIGHT_LEFT, with colorSide1 at the right edge.
     * 0, 360 and any unlisted value use TOP_BOTTOM; the flow dialog only sets 0, 90, 180 and 270.
     */
    private void UpdateGradiant() {
        ll_Grad.setVisibility(View.VISIBLE);
        img_background.setVisibility(View.GONE);
        GradientDrawable gd = null;
        if (rotateval == 0) {
            gd = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            colorSide1,
                            colorSide2});
        } else if (rotateval == 45) {
            gd = new GradientDrawable(
                    GradientDrawable.Orientation.TR_BL,
                    new int[]{
                            colorSide1,
                            colorSide2});

        } else if (rotateval == 90) {
            gd = new GradientDrawable(
                    GradientDrawable.Orientation.RIGHT_LEFT,
                    new int[]{
                            colorSide1,
                            colorSide2});

        } else if (rotateval == 135) {
            gd = new GradientDrawable(
                    GradientDrawable.Orientation.BR_TL,
                    new int[]{
                            colorSide1,
                            colorSide2});


        } else if (rotateval == 180) {
            gd = new GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[]{
                            colorSide1,
                            colorSide2});

        } else if (rotateval == 225) {
            gd = new GradientDrawable(
                    GradientDrawable.Orientation.BL_TR,
                    new int[]{
                            colorSide1,
                            colorSide2});

        } else if (rotateval == 270) {
            gd = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{
                            colorSide1,
                            colorSide2});

        } else if (rotateval == 315) {
            gd = new GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    new int[]{
                            colorSide1,
                            colorSide2});

        } else if (rotateval == 360) {
            gd = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            colorSide1,
                            colorSide2});
        } else {
            gd = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            colorSide1,
                            colorSide2});
        }


        // A zero radius keeps square corners so the gradient fills ll_Grad to its edges.
        gd.setCornerRadius(0.f);
        // API 21 and above take setBackground; older versions go through setBackgroundDrawable,
        // which receives the same drawable.
        if (Build.VERSION.SDK_INT >= 21) {
            ll_Grad.setBackground(gd);
        } else {
            ll_Grad.setBackgroundDrawable(gd);
        }
    }

    /**
     * Binds every view field and registers mOnClickListener on each tool button, so no handler,
     * seekbar listener or setD call may run before this. img_main's touch handling is not set
     * here; updateUiheight and the lock toggle attach it later.
     */
    private void initView() {
        m_adj = findViewById(R.id.m_adj);
        m_effect = findViewById(R.id.m_effect);
        m_love = findViewById(R.id.m_love);
        m_text_plus = findViewById(R.id.m_text_plus);


        t_adj = findViewById(R.id.t_adj);
        t_effect = findViewById(R.id.t_effect);
        t_love = findViewById(R.id.t_love);
        t_text_plus = findViewById(R.id.t_text_plus);
        t_facelight = findViewById(R.id.t_facelight);
        t_shape = findViewById(R.id.t_shape);
        img_shape = findViewById(R.id.img_shape);

        // The facelight tool reacts to taps on this icon itself, not on the surrounding
        // ll_facelight row.
        img_facelight = findViewById(R.id.img_facelight);
        img_facelight.setOnClickListener(this.mOnClickListener);

        ll_Grad = findViewById(R.id.ll_Grad);
        ll_gradiant_controller = findViewById(R.id.ll_gradiant_controller);


        layout_main_frame = findViewById(R.id.layout_main_frame);
        img_main = findViewById(R.id.img_main);

        ll_framings = findViewById(R.id.ll_framings);
        ll_framings.setOnClickListener(this.mOnClickListener);

        ll_textplus = findViewById(R.id.ll_textplus);
        ll_textplus.setOnClickListener(this.mOnClickListener);

        ll_effect = findViewById(R.id.ll_effect);
        ll_effect.setOnClickListener(this.mOnClickListener);


        ll_facelight = findViewById(R.id.ll_facelight);

        ll_love = findViewById(R.id.ll_love);
        ll_love.setOnClickListener(this.mOnClickListener);

        ll_tattoo = findViewById(R.id.ll_tattoo);
        ll_tattoo.setOnClickListener(this.mOnClickListener);

        img_women = findViewById(R.id.img_women);
        img_women.setOnClickListener(this.mOnClickListener);

        ll_men = findViewById(R.id.ll_men);
        ll_men.setOnClickListener(this.mOnClickListener);

        ll_add_paint = findViewById(R.id.ll_add_paint);
        ll_add_paint.setOnClickListener(this.mOnClickListener);

        img_save = findViewById(R.id.img_save);
        img_save.setOnClickListener(this.mOnClickListener);


        img_lock = findViewById(R.id.img_lock);
        img_lock.setVisibility(View.VISIBLE);
        img_lock.setOnClickListener(this.mOnClickListener);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this.mOnClickListener);


        ll_adjs = findViewById(R.id.ll_adjs);
        ll_adjs.setOnClickListener(this.mOnClickListener);

        ll_shape = findViewById(R.id.ll_shape);
        ll_shape.setOnClickListener(this.mOnClickListener);

        ll_shape_crop_list = findViewById(R.id.ll_shape_crop_list);

        masklayout = findViewById(R.id.masklayout);

        bottom_menu = findViewById(R.id.bottom_menu);
        img_background = findViewById(R.id.img_background);
        effects_hor = findViewById(R.id.effects_hor);

        horizontal_scroll_view = findViewById(R.id.horizontal_scroll_view);
        img_brightness = findViewById(R.id.img_brightness);
        img_contrast = findViewById(R.id.img_contrast);
        img_saturation = findViewById(R.id.img_saturation);
        img_exposure = findViewById(R.id.img_exposure);
        img_hue = findViewById(R.id.img_hue);
        img_temp = findViewById(R.id.img_temp);

        img_cancel = findViewById(R.id.img_cancel);
        img_cancel.setOnClickListener(this.mOnClickListener);

        img_saveEffect = findViewById(R.id.img_saveEffect);
        img_saveEffect.setOnClickListener(this.mOnClickListener);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this.mOnClickListener);

        // The 0 to 200 color slider reports to mOnSeekBarChangeListener, while the temperature
        // slider is a ColorSeekBar with its own color callback; only one of the two is visible at
        // a time.
        seekbar_adjust_color = findViewById(R.id.seekbar_adjust);
        seekbar_adjustTemp = findViewById(R.id.seekbar_adjustTemp);
        seekbar_adjust_color.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        seekbar_adjustTemp.setOnColorChangeListener(mOnColorChangeListener);

        ll_img_brightness = findViewById(R.id.ll_img_brightness);
        ll_img_contrast = findViewById(R.id.ll_img_contrast);
        ll_img_saturation = findViewById(R.id.ll_img_saturation);
        ll_img_exposure = findViewById(R.id.ll_img_exposure);
        ll_img_hue = findViewById(R.id.ll_img_hue);
        ll_img_temp = findViewById(R.id.ll_img_temp);
        ll_img_brightness.setOnClickListener(mOnClickListener);
        ll_img_contrast.setOnClickListener(mOnClickListener);
        ll_img_saturation.setOnClickListener(mOnClickListener);
        ll_img_exposure.setOnClickListener(mOnClickListener);
        ll_img_hue.setOnClickListener(mOnClickListener);
        ll_img_temp.setOnClickListener(mOnClickListener);

        indicator_brightness = findViewById(R.id.indicator_brightness);
        indicator_contrast = findViewById(R.id.indicator_contrast);
        indicator_saturation = findViewById(R.id.indicator_saturation);
        indicator_exposure = findViewById(R.id.indicator_exposure);
        indicator_hue = findViewById(R.id.indicator_hue);
        indicator_temp = findViewById(R.id.indicator_temp);

        ll_adjustSeekbar = findViewById(R.id.ll_adjustSeekbar);
        bottom_view_color = findViewById(R.id.bottom_view_color);
        ll_adj = findViewById(R.id.ll_adj);

        // If the color lookup fails, the failure is logged and both icons keep their layout tint.
        try {
            int toolsIconColor =
                    getActivity().getResources().getColor(R.color.colorPrimary);
            img_saveEffect.setColorFilter(toolsIconColor, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_cancel.setColorFilter(toolsIconColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Debug.PrintException(e);
        }

        // The opacity slider uses this activity's own onProgressChanged; its panel stays hidden
        // until the text-plus tool shows it.
        seek_img1 = findViewById(R.id.seek_img1);
        seek_img1.setOnSeekBarChangeListener(this);
        ll_opacity_img = findViewById(R.id.ll_opacity_img);
        ll_opacity_img.setVisibility(View.GONE);


    }


    HorizontalScrollView horizontal_scroll_view;
    ImageView img_brightness, img_contrast, img_saturation, img_exposure, img_hue, img_temp;

    /**
     * Set true when a photo loads, on any touch-down over img_main and on every filter choice, and
     * back to false after a successful save.
     */
    boolean isEditChange = false;


    String save_path;
    String file_path;

    /**
     * Handed to each MultiTouchListener; only ACTION_DOWN counts as an edit, so moves and releases
     * change nothing here.
     */
    MyTouchListener myTouchListener = new MyTouchListener() {
        @Override
        public void callback(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isEditChange = true;
            }
        }
    };

    /**
     * Back never finishes directly: the dialog either discards and finishes, or saves and lets
     * SaveFilesTask finish on success; dismissing the cancelable dialog keeps the user on this
     * screen.
     */
    @Override
    public void onBackPressed() {
        ShowSaveChangesDialog();

    }

    List<String> imgListshape;
    ArrayList<EffectModel> mIMAGEListshape = new ArrayList<>();


    /**
     * Returns the file names under the assets folder "shape" in the order AssetManager lists them;
     * an empty folder gives an empty list and an IOException goes to the caller.
     */
    private List<String> getImageshape(Context context) throws IOException {
        String[] dataimg = context.getAssets().list("shape");
        return Arrays.asList(dataimg);
    }

    /**
     * Entries are appended, not cleared, so a second run would duplicate the list; loadflag
     * prevents that. On IOException the list stays empty but the RecyclerView is still wired,
     * showing no shapes.
     */
    private void LoadShape() {
        try {
            imgListshape = getImageshape(getActivity());
            Debug.e(TAG, "imgPath2-->" + imgListshape);
            for (int i = 0; i < imgListshape.size(); i++) {
                String img = imgListshape.get(i);
                Debug.e(TAG, "img-->" + img);
                mIMAGEListshape.add(new EffectModel(img, false));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        recycleshapeList();
    }

    Adapter_Shape adapter_shape;

    /**
     * A horizontal list whose adapter shares mIMAGEListshape by reference, so flag changes made in
     * onShapeSelectListener show after notifyDataSetChanged.
     */
    private void recycleshapeList() {
        shape_crop_list_recyclerView = findViewById(R.id.shape_crop_list_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        shape_crop_list_recyclerView.setLayoutManager(layoutManager);
        adapter_shape = new Adapter_Shape(mIMAGEListshape, getActivity(), this);
        shape_crop_list_recyclerView.setAdapter(adapter_shape);
    }

    @Override
    public void onShapeSelectListener(int position, int type) {
        // position must be a valid index, since get throws on anything else; the path is built
        // even for position 0, where it is only logged.
        String shapePath = "file:///android_asset/shape/" + mIMAGEListshape.get(position).path;
        Debug.e(TAG, "ShapePath-------->" + shapePath);
        // The first entry uses a full mask, i.e. no shape crop
        if (position == 0) {
            setCropMasking("file:///android_asset/black_full.png");
        } else {
            setCropMasking(shapePath);
        }
        // Single selection: every flag is cleared before the tapped one is set, then the whole
        // list is redrawn.
        for (int i = 0; i < mIMAGEListshape.size(); i++) {
            mIMAGEListshape.get(i).isSelected = false;
        }
        mIMAGEListshape.get(position).isSelected = true;
        adapter_shape.notifyDataSetChanged();
    }

    /**
     * Glide decodes the asset URI off the main thread and onResourceReady applies the mask on the
     * main thread; a failed load leaves the previous mask in place, since only onResourceReady
     * changes it.
     */
    private void setCropMasking(String maskPath) {
        Debug.e(TAG, "@@Mask_Path" + maskPath);
        Glide.with(getApplicationContext()).asBitmap().
                load(maskPath).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                masklayout.setMask(drawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }


    /**
     * The mode is taken from whichever indicator is visible, checked in the order brightness,
     * contrast, saturation, exposure, hue; temperature is handled by the color bar instead. Each
     * change replaces img_main's color filter, so the preview shows one adjustment at a time on
     * top of the current bitmap.
     */
    SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (indicator_brightness.getVisibility() == View.VISIBLE) {
                Debug.v(TAG, "Brightness Adjust Seekbar");
                int seekValue = 0;
                // With max 200 the value spans -100 to 100: progress 150 gives 50, progress 30
                // gives -70, and progress 100 gives 0 in either branch.
                if (progress != 100) {
                    seekValue = progress -  100;
                } else {
                    seekValue = 0;
                }
                img_main.setColorFilter(ColorFilterGenerator.adjustBrightness(seekValue));

            } else if (indicator_contrast.getVisibility() == View.VISIBLE) {
                Debug.v(TAG, "Contrast Adjust Seekbar");
                int seekValue = 0;
                if (progress != 100) {
                    seekValue = progress -  100;
                } else {
                    seekValue = 0;
                }
                img_main.setColorFilter(ColorFilterGenerator.adjustContrast(seekValue));

            } else if (indicator_saturation.getVisibility() == View.VISIBLE) {
                Debug.v(TAG, "Saturation Adjust Seekbar");
                int seekValue = 0;
                if (progress != 100) {
                    seekValue = progress - 100;
                } else {
                    seekValue = 0;
                }
                img_main.setColorFilter(ColorFilterGenerator.adjustSaturation(seekValue));

            } else if (indicator_exposure.getVisibility() == View.VISIBLE) {
                Debug.v(TAG, "Exposure Adjust Seekbar");
                int seekValue = 0;
                if (progress != 100) {
                    seekValue = progress -100;
                } else {
                    seekValue = 0;
                }
                img_main.setColorFilter(ColorFilterGenerator.adjustExposure(seekValue));
            } else if (indicator_hue.getVisibility() == View.VISIBLE) {
                Debug.v(TAG, "Hue Adjust Seekbar");
                int seekValue = 0;
                if (progress != 100) {
                    seekValue = progress - 100;
                } else {
                    seekValue = 0;
                }
                img_main.setColorFilter(ColorFilterGenerator.adjustHue(seekValue));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Only active while the temperature indicator is visible; the bar's current color is split
     * into red, green and blue and passed to adjustTemperature, replacing any filter on img_main.
     */
    ColorSeekBar.OnColorChangeListener mOnColorChangeListener = new ColorSeekBar.OnColorChangeListener() {
        @Override
        public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
            if (indicator_temp.getVisibility() == View.VISIBLE) {
                Debug.v(TAG, "Tempature Adjust Seekbar");
                img_main.setColorFilter(ColorFilterGenerator.adjustTemperature(Color.red(color),
                        Color.green(color), Color.blue(color)));
            }
        }
    };

    /**
     * Every click, including lock and adjustment sub-buttons, first bumps ChangeConstants.adcount,
     * hides the effects list, shape list and opacity panel and resets highlights, so opening one
     * tool closes the others' panels before the branch for the tapped view runs.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChangeConstants.adcount++;
            effects_hor.setVisibility(View.GONE);
            ll_shape_crop_list.setVisibility(View.GONE);
            ll_opacity_img.setVisibility(View.GONE);
            setD();
            if (v == img_facelight) {
                try {
                    img_facelight.setColorFilter(
                            ContextCompat.getColor(getActivity(), R.color.colorAccent),
                            android.graphics.PorterDuff.Mode.MULTIPLY);

                    t_facelight.setTextColor(
                            ContextCompat.getColor(getActivity(), R.color.colorAccent));
                    ll_adj.setVisibility(View.GONE);
                    // The gradient panel and the adjustment panel are shown one at a time; this
                    // tool shows the gradient controls and redraws the gradient over any picked
                    // background.
                    ll_gradiant_controller.setVisibility(View.VISIBLE);
                    UpdateGradiant();


                } catch (Exception e) {
                    Debug.PrintException(e);
                }


            } else if (v == img_flow) {

                // The direction dialog sets rotateval and redraws the gradient itself.
                ll_adj.setVisibility(View.GONE);
                ll_gradiant_controller.setVisibility(View.VISIBLE);
                FlowDialogOpen();

            } else if (v == img_side_1) {
                ll_adj.setVisibility(View.GONE);
                ll_gradiant_controller.setVisibility(View.VISIBLE);
                // The argument picks which end to recolor: 1 replaces colorSide1, any other value
                // colorSide2.
                ColorPICKER(1);


            } else if (v == img_side_2) {
                ll_adj.setVisibility(View.GONE);
                ll_gradiant_controller.setVisibility(View.VISIBLE);
                ColorPICKER(2);


            } else if (v == ll_shape) {


                img_shape.setColorFilter(
                        ContextCompat.getColor(getActivity(), R.color.colorAccent),
                        android.graphics.PorterDuff.Mode.MULTIPLY);

                t_shape.setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.colorAccent));

                // Only the shape list is opened; ll_adj and ll_gradiant_controller keep their
                // current visibility, and the gradient is redrawn, hiding any picked background.
                ll_shape_crop_list.setVisibility(View.VISIBLE);
                UpdateGradiant();

            } else if (v == ll_framings) {
                ll_gradiant_controller.setVisibility(View.GONE);
                ll_adj.setVisibility(View.GONE);

                // The chosen kind is stored under EMOJI_TYPE before EmojisData starts; request
                // code 222 is one of the three that onActivityResult accepts.
                Utils.setPref(getActivity(), "EMOJI_TYPE", "frame");
                Intent intent = new Intent(getActivity(), EmojisData.class);
                startActivityForResult(intent, 222);
            } else if (v == ll_love) {
                try {
                    m_love.setColorFilter(
                            ContextCompat.getColor(getActivity(), R.color.colorAccent),
                            android.graphics.PorterDuff.Mode.MULTIPLY);
                    t_love.setTextColor(
                            ContextCompat.getColor(getActivity(), R.color.colorAccent));

                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.GONE);

                    // Request code 555 with type "background"; a picked path ends up in
                    // img_background like the other picker results.
                    Utils.setPref(getActivity(), "EMOJI_TYPE", "background");
                    Intent intent = new Intent(getActivity(), EmojisData.class);
                    startActivityForResult(intent, 555);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == img_women) {
                try {
                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.GONE);
                    // The women, men and tattoo buttons share request code 333 and differ only in
                    // the stored EMOJI_TYPE value, so onActivityResult handles their results the
                    // same way.
                    Utils.setPref(getActivity(), "EMOJI_TYPE", "women");
                    Intent intent = new Intent(getActivity(), EmojisData.class);
                    startActivityForResult(intent, 333);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == ll_men) {
                try {
                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.GONE);
                    ll_men.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    Utils.setPref(getActivity(), "EMOJI_TYPE", "men");
                    Intent intent = new Intent(getActivity(), EmojisData.class);
                    startActivityForResult(intent, 333);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == ll_tattoo) {
                try {
                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.GONE);
                    ll_tattoo.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    Utils.setPref(getActivity(), "EMOJI_TYPE", "tattoo");
                    Intent intent = new Intent(getActivity(), EmojisData.class);
                    startActivityForResult(intent, 333);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == ll_textplus) {
                try {
                    m_text_plus.setColorFilter(
                            ContextCompat.getColor(getActivity(), R.color.colorAccent),
                            android.graphics.PorterDuff.Mode.MULTIPLY);
                    t_text_plus.setTextColor(
                            ContextCompat.getColor(getActivity(), R.color.colorAccent));

                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.GONE);
                    // This tool only reveals the opacity slider; the alpha itself is applied in
                    // onProgressChanged.
                    ll_opacity_img.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == img_save) {
                try {
                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.GONE);
                    // Renders the whole layout_main_frame, so gradient or background, masked photo
                    // and overlays end up in one image.
                    new ShapeCrop.SaveFilesTask(true, true).execute(layout_main_frame);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == img_back) {
                onBackPressed();
            } else if (v == ll_effect) {
                try {
                    m_effect.setColorFilter(
                            ContextCompat.getColor(getActivity(), R.color.colorAccent),
                            android.graphics.PorterDuff.Mode.MULTIPLY);
                    t_effect.setTextColor(
                            ContextCompat.getColor(getActivity(), R.color.colorAccent));

                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.GONE);
                    effects_hor.setVisibility(View.VISIBLE);

                    try {
                        // The flag is set right after the task starts, before its list is ready,
                        // so repeated taps never build the filter list twice.
                        if (!filters_loaded) {
                            GPUFilters();
                            filters_loaded = true;
                        }
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }

                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == ll_add_paint) {
                try {
                    ll_add_paint.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.GONE);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == ll_adjs) {
                try {
                    m_adj.setColorFilter(
                            ContextCompat.getColor(getActivity(), R.color.colorAccent),
                            android.graphics.PorterDuff.Mode.MULTIPLY);
                    t_adj.setTextColor(
                            ContextCompat.getColor(getActivity(), R.color.colorAccent));
                    ll_adj.setVisibility(View.VISIBLE);
                    ll_gradiant_controller.setVisibility(View.GONE);

                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == img_lock) {
                // Locked, the touch listener returns false so touches on img_main are not consumed
                // and the photo stays put; unlocked, a new MultiTouchListener is attached on each
                // toggle.
                if (lock_Status) {
                    lock_Status = false;
                    img_lock.setImageResource(R.drawable.btn_unlock);
                    img_main.setOnTouchListener(new MultiTouchListener(myTouchListener));
                } else {
                    lock_Status = true;
                    img_lock.setImageResource(R.drawable.btn_lock);
                    img_main.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                }
            } else if (v == ll_img_brightness) {
                // Exactly one indicator is made visible, and that visible indicator is the mode
                // the seekbar listeners read. adjustSeekbarMaxAndProgress then resets the slider
                // to 100, which fires the listener with value 0, so switching modes drops the
                // previous preview.
                resetMainIndicatorView();
                indicator_brightness.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(ll_img_brightness, ll_img_brightness);
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);

                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE)
                    showViewWithAnimation(ll_adjustSeekbar);
            } else if (v == ll_img_contrast) {
                resetMainIndicatorView();
                indicator_contrast.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(indicator_contrast, indicator_contrast);
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);

                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE)
                    showViewWithAnimation(ll_adjustSeekbar);
            } else if (v == ll_img_saturation) {
                resetMainIndicatorView();
                indicator_saturation.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(indicator_saturation, indicator_saturation);
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE)
                    showViewWithAnimation(ll_adjustSeekbar);
            } else if (v == ll_img_exposure) {
                resetMainIndicatorView();
                indicator_exposure.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(indicator_exposure, indicator_exposure);
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE)
                    showViewWithAnimation(ll_adjustSeekbar);
            } else if (v == ll_img_hue) {
                resetMainIndicatorView();
                indicator_hue.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(indicator_hue, indicator_hue);
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);

                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE)
                    showViewWithAnimation(ll_adjustSeekbar);
            } else if (v == ll_img_temp) {
                // Temperature resets the color bar to position 50 instead and swaps which of the
                // two sliders is visible.
                resetMainIndicatorView();
                indicator_temp.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(indicator_temp, indicator_temp);
                adjustSeekbarMaxAndProgress();
                // Adjust Color Bar
                seekbar_adjustTemp.setVisibility(View.VISIBLE);
                seekbar_adjust_color.setVisibility(View.GONE);
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE)
                    showViewWithAnimation(ll_adjustSeekbar);
            } else if (v == img_cancel) {
                // Previews exist only as a view color filter, so clearing it restores the last
                // committed bitmap; the slider is then put back to neutral for the next opening.
                img_main.setColorFilter(0);
                hideViewWithAnimation(ll_adjustSeekbar);
                if (indicator_brightness.getVisibility() == View.VISIBLE) {
                    img_main.setColorFilter(null);
                    seekbar_adjust_color.setProgress(100);
                } else if (indicator_contrast.getVisibility() == View.VISIBLE) {
                    img_main.setColorFilter(null);
                    seekbar_adjust_color.setProgress(100);
                } else if (indicator_saturation.getVisibility() == View.VISIBLE) {
                    img_main.setColorFilter(null);
                    seekbar_adjust_color.setProgress(100);
                } else if (indicator_exposure.getVisibility() == View.VISIBLE) {
                    img_main.setColorFilter(null);
                    seekbar_adjust_color.setProgress(100);
                } else if (indicator_hue.getVisibility() == View.VISIBLE) {
                    img_main.setColorFilter(null);
                    seekbar_adjust_color.setProgress(100);
                } else if (indicator_temp.getVisibility() == View.VISIBLE) {
                    img_main.setColorFilter(null);
                    seekbar_adjust_color.setProgress(70);
                }

            } else if (v == img_saveEffect) {
                // Committing replaces img_main's bitmap with what Utils.getCacheBitMap returns for
                // the view and clears the filter, so that bitmap becomes the shown base.
                // original_img is not updated, and a later lookup filter is rendered from
                // original_img.
                if (bottom_view_color.getVisibility() == View.VISIBLE) {
                    if (indicator_brightness.getVisibility() == View.VISIBLE) {
                        Bitmap bm = Utils.getCacheBitMap(img_main);
                        img_main.setColorFilter(null);
                        img_main.setImageBitmap(bm);
                        hideViewWithAnimation(ll_adjustSeekbar);
                    } else if (indicator_contrast.getVisibility() == View.VISIBLE) {
                        Bitmap bm = Utils.getCacheBitMap(img_main);
                        img_main.setColorFilter(null);
                        img_main.setImageBitmap(bm);
                        hideViewWithAnimation(ll_adjustSeekbar);
                    } else if (indicator_saturation.getVisibility() == View.VISIBLE) {
                        Bitmap bm = Utils.getCacheBitMap(img_main);
                        img_main.setColorFilter(null);
                        img_main.setImageBitmap(bm);
                        hideViewWithAnimation(ll_adjustSeekbar);
                    } else if (indicator_exposure.getVisibility() == View.VISIBLE) {
                        Bitmap bm = Utils.getCacheBitMap(img_main);
                        img_main.setColorFilter(null);
                        img_main.setImageBitmap(bm);
                        hideViewWithAnimation(ll_adjustSeekbar);
                    } else if (indicator_hue.getVisibility() == View.VISIBLE) {
                        Bitmap bm = Utils.getCacheBitMap(img_main);
                        img_main.setColorFilter(null);
                        img_main.setImageBitmap(bm);
                        hideViewWithAnimation(ll_adjustSeekbar);
                    } else if (indicator_temp.getVisibility() == View.VISIBLE) {
                        Bitmap bm = Utils.getCacheBitMap(img_main);
                        img_main.setColorFilter(null);
                        img_main.setImageBitmap(bm);
                        hideViewWithAnimation(ll_adjustSeekbar);
                    }
                }
            }
        }
    };
    /**
     * Set by the effects tool once the filter list build has been started.
     */
    private boolean filters_loaded = false;

    /**
     * Loads the blink animation resource and starts it on the given view, replacing any animation
     * already running on it.
     */
    private void SetBlink(ImageView imgArrow) {
        Animation startAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        imgArrow.startAnimation(startAnimation);
    }

    /**
     * A full-screen transparent dialog with four choices, each dismissing it, bumping adcount,
     * storing a degree value and redrawing: top-down 0, right-left 90, down-top 180, left-right
     * 270. For example left-right stores 270, which gives LEFT_RIGHT with colorSide1 on the left
     * and turns img_flow by 270 degrees. Nothing is shown if the dialog has no window.
     */
    private void FlowDialogOpen() {
        final Dialog dialogspinner = new Dialog(Utils.GetDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.dialog_pick_flow, null);
            ImageView iv_close_dialog = view.findViewById(R.id.iv_close_dialog);
            LinearLayout ll_top_down = view.findViewById(R.id.ll_top_down);
            LinearLayout ll_left_right = view.findViewById(R.id.ll_left_right);
            LinearLayout ll_down_top = view.findViewById(R.id.ll_down_top);
            LinearLayout ll_right_left = view.findViewById(R.id.ll_right_left);
            dialogspinner.setContentView(view);
            dialogspinner.show();
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                }
            });
            ll_top_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    ChangeConstants.adcount++;
                    rotateval = 0;
                    img_flow.setRotation(rotateval);
                    UpdateGradiant();
                }
            });
            ll_left_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    ChangeConstants.adcount++;
                    rotateval = 270;
                    img_flow.setRotation(rotateval);
                    UpdateGradiant();
                }
            });
            ll_down_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    ChangeConstants.adcount++;
                    rotateval = 180;
                    img_flow.setRotation(rotateval);
                    UpdateGradiant();
                }
            });
            ll_right_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    ChangeConstants.adcount++;
                    rotateval = 90;
                    img_flow.setRotation(rotateval);
                    UpdateGradiant();
                }
            });
        }
    }

    /**
     * The color only takes effect on "ok": the swatch and gradient are updated inside the
     * allColors non-null block. The alpha slider is shown, so a picked color can be translucent
     * and the photo layer behind can show through the gradient.
     */
    private void ColorPICKER(final int i) {
        ColorPickerDialogBuilder
                .with(getActivity())
                .setTitle("Pick color")
                .noSliders()
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .setOnColorChangedListener(new OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int selectedColor) {
                        // Handle on color change
                        Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                    }
                })
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        StringBuilder sb = null;
                        if (allColors != null) {
                            for (Integer color : allColors) {
                                if (color != null) {
                                    if (sb == null) {
                                        sb = new StringBuilder("Color List:");
                                    }
                                    sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                }
                            }
                            if (i == 1) {
                                colorSide1 = selectedColor;
                                img_side_1.setBackgroundColor(colorSide1);
                            } else {
                                colorSide2 = selectedColor;
                                img_side_2.setBackgroundColor(colorSide2);
                            }

                            UpdateGradiant();
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .showColorEdit(false)
                .showColorPreview(true)
                .showAlphaSlider(true)
                .showLightnessSlider(false)
                .setColorEditTextColor(ContextCompat.getColor(getActivity(), android.R.color.holo_blue_bright))
                .build()
                .show();
    }

    /**
     * INVISIBLE rather than GONE keeps each indicator's space in the row, so the tool strip does
     * not shift when the selection moves.
     */
    public void resetMainIndicatorView() {
        indicator_brightness.setVisibility(View.INVISIBLE);
        indicator_contrast.setVisibility(View.INVISIBLE);
        indicator_exposure.setVisibility(View.INVISIBLE);
        indicator_hue.setVisibility(View.INVISIBLE);
        indicator_saturation.setVisibility(View.INVISIBLE);
        indicator_temp.setVisibility(View.INVISIBLE);
    }

    /**
     * A 200 maximum with progress 100 puts neutral in the middle, giving symmetric ranges of -100
     * to 100. Setting the progress also calls the listener, so each mode opens with a zero
     * adjustment applied.
     */
    public void adjustSeekbarMaxAndProgress() {
        if (indicator_brightness.getVisibility() == View.VISIBLE) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (indicator_contrast.getVisibility() == View.VISIBLE) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (indicator_saturation.getVisibility() == View.VISIBLE) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (indicator_exposure.getVisibility() == View.VISIBLE) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (indicator_hue.getVisibility() == View.VISIBLE) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (indicator_temp.getVisibility() == View.VISIBLE) {
            seekbar_adjustTemp.setColorBarPosition(50);
        }
    }

    /**
     * Despite the name, the view is shown at once with no animation; hideViewWithAnimation below
     * likewise hides it at once.
     */
    private void showViewWithAnimation(final View v) {
        v.setVisibility(View.VISIBLE);
    }

    private void hideViewWithAnimation(final View v) {
        v.setVisibility(View.GONE);
    }

    /**
     * Any earlier dialog is closed first so only one is open. The button colors are set after show
     * because the dialog's buttons are only available once it has been created and shown.
     */
    public void ShowSaveChangesDialog() {
        try {
            dismissAlertDialog();
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Utils.GetDialogContext(getActivity()));
            builder.setTitle(R.string.save_changes);
            builder.setMessage(R.string.save_changes_msg);
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        new ShapeCrop.SaveFilesTask(true, true).execute(layout_main_frame);
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            builder.setNegativeButton(R.string.discard, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        getActivity().finish();
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            materialDialog = builder.create();
            materialDialog.show();
            materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.txt_light_gray));
            materialDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every request code and result, including cancelled pickers; the ad counter is
        // bumped on each return.
        super.onActivityResult(requestCode, resultCode, data);
        setProgress(false);
        ChangeConstants.adcount++;
        // A frame (222), figure (333) or background (555) with a non-empty emoji_path changes the
        // canvas: the gradient is hidden and the picked image goes into img_background.
        if ((requestCode == 555 || requestCode == 222 || requestCode == 333) && resultCode == RESULT_OK && (data != null) && (data.getExtras() != null)) {
            if (data.getExtras().containsKey("emoji_path")) {
                String emoji_path = data.getStringExtra("emoji_path");
                if (emoji_path != null && !(emoji_path.length() == 0)) {
                    Debug.e(TAG, "Result Emojis_path::" + emoji_path);
                    ll_Grad.setVisibility(View.GONE);
                    img_background.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext()).load(emoji_path).into(img_background);
                }
            }

        }

        // The touch listener is reattached to match lock_Status after every return, so img_main
        // behaves according to the current lock state.
        if (lock_Status) {
            img_main.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } else {
            img_main.setOnTouchListener(new MultiTouchListener(myTouchListener));
        }
    }


    /**
     * Asynchronous: if Glide fails, nothing is called, so img_main stays empty and original_img
     * stays null.
     */
    private void displayImage(String imgurl) {
        Uri imgUri = Uri.parse(imgurl);
        Glide.with(getApplicationContext()).asBitmap().
                load(imgUri).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                updateUiheight(bitmap);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Alpha is progress divided by 255: progress 255 gives 1.0, 128 gives about 0.5 and 0
        // makes the photo fully transparent.
        img_main.setAlpha((float) progress / 255);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    /**
     * Both flags are only stored; the result handling below always opens SharePhoto and finishes
     * on success.
     */
    public class SaveFilesTask extends AsyncTask<RelativeLayout, Void, String> {
        final boolean isShare;
        final boolean isFinish;

        public SaveFilesTask(boolean isShare, boolean isFinish) {
            this.isShare = isShare;
            this.isFinish = isFinish;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog opened here is closed in onPostExecute on both success and
            // failure.
            Utils.progressDialog(getActivity());
        }

        /**
         * Only the first layout argument is used. The file is named "IMG_" plus the current time
         * in whole seconds and saved as PNG with quality 100; any exception is logged and null is
         * returned, which onPostExecute reports as a failed save.
         */
        protected String doInBackground(RelativeLayout... params) {
            String file = null;
            try {
                Bitmap bitmap = Utils.getCacheBitMap(params[0]);
                if (bitmap != null) {
                    file = Utils.savePicture(getActivity(), bitmap, "IMG_" + System.currentTimeMillis() / 1000, 100, "png");
                }
            } catch (Exception e) {
                Debug.printStackTrace(getActivity(), "SaveFilesTask", e);
            }
            return file;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                Utils.progressDialogDismiss();
                save_path = result;
                // With no path, the progress dialog is closed and the user stays on this screen
                // with a message. On success, SharePhoto receives the path and this screen
                // finishes.
                if (save_path == null || save_path.length() == 0) {
                    Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                } else {
                    isEditChange = false;
                    Intent share_intent = new Intent(getApplicationContext(), SharePhoto.class);
                    share_intent.putExtra("image_uri", save_path);
                    startActivity(share_intent);
                    finish();
                }

            } catch (Exception e) {
                Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Dismisses only if showing, then cancels and drops the reference, so calling it with no
     * dialog does nothing.
     */
    private void dismissAlertDialog() {
        try {
            if (materialDialog != null) {
                if (materialDialog.isShowing()) {
                    materialDialog.dismiss();
                }
                materialDialog.cancel();
                materialDialog = null;
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }


    /**
     * Fades to alpha 0 over 100 ms and marks the view GONE only when the fade ends; setListener
     * replaces any listener left on the view's animator from an earlier call.
     */
    public void hideView(final View v) {
        v.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The view becomes VISIBLE only after the 100 ms fade ends, so a view that starts GONE fades
     * while hidden and then appears at once.
     */
    public void showView(final View v) {
        v.animate().alpha(1f).setDuration(100).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.VISIBLE);
            }
        });
    }

    ArrayList<FilterModel> filters_res = new ArrayList<>();

    /**
     * Builds 21 entries, filter_0 to filter_20; position 0 means no filter and positions 1 to 20
     * map to lookup images 0 to 19 in ApplayFilterFilesTask.
     */
    public void addFilters() {
        filters_res.clear();
        for (int i = 0; i < 21; i++) {
            filters_res.add(new FilterModel("filter_" + i, false));
        }
    }

    Adapter_GPU adapter_gpu;
    RecyclerView effects_layout;

    /**
     * The list is filled on a background thread, then on the main thread the adapter is created
     * and entry 0 is marked selected, matching the unfiltered photo on screen.
     */
    public void GPUFilters() {
        new AsyncTask<Void, Void, Void>() {
            protected void onPreExecute() {
                super.onPreExecute();
            }

            protected Void doInBackground(Void... params) {
                try {
                    addFilters();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                return null;
            }

            protected void onPostExecute(Void v) {
                super.onPostExecute(v);
                recycleGPUList();
                if (filters_res.size() > 0) {
                    filters_res.get(0).isSelected = true;
                }
                adapter_gpu.notifyDataSetChanged();

            }
        }.execute();
    }

    /**
     * A single-row horizontal StaggeredGridLayoutManager, which lays the filters out like a
     * horizontal list; the adapter shares filters_res by reference.
     */
    public void recycleGPUList() {
        effects_layout = findViewById(R.id.effects_layout);
        StaggeredGridLayoutManager eLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        effects_layout.setLayoutManager(eLayoutManager);
        adapter_gpu = new Adapter_GPU(filters_res, getActivity(), this);
        effects_layout.setAdapter(adapter_gpu);
    }

    /**
     * Single selection as with shapes. A new task starts on each tap, and with execute they run
     * one after another on the default serial executor, so with fast taps the last one to finish
     * sets the image.
     */
    @Override
    public void onGPUSelectListener(int position, int type) {
        for (int i = 0; i < filters_res.size(); i++) {
            filters_res.get(i).isSelected = false;
        }
        filters_res.get(position).isSelected = true;
        adapter_gpu.notifyDataSetChanged();
        isEditChange = true;
        filtered_img = original_img;

        new ApplayFilterFilesTask(position).execute();
    }


    /**
     * Each task renders from original_img, never from the last filtered result, so filters do not
     * accumulate.
     */
    public class ApplayFilterFilesTask extends AsyncTask<Void, Void, Bitmap> {
        int position;

        public ApplayFilterFilesTask(int position) {
            this.position = position;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            Utils.progressDialog(getActivity());
        }

        protected Bitmap doInBackground(Void... params) {
            try {
                if (position == 0) {
                    filtered_img = original_img;
                } else {
                    // The drawable name comes from the position minus one: position 3 loads
                    // "lookup2" from the app's drawables by name.
                    filter.setBitmap(BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("lookup" + (position - 1), "drawable", getPackageName())));
                    gpuImage.setImage(original_img);
                    gpuImage.setFilter(filter);
                    filtered_img = gpuImage.getBitmapWithFilterApplied();
                }
            } catch (Exception e) {
                // On any failure the photo falls back to the unfiltered original rather than
                // leaving a partial result.
                filtered_img = original_img;
                Debug.PrintException(e);
            }
            return filtered_img;
        }

        protected void onPostExecute(Bitmap newbitmap) {
            super.onPostExecute(newbitmap);
            Utils.progressDialogDismiss();
            // Only a non-null result replaces the shown bitmap.
            if (newbitmap != null) {
                img_main.setImageBitmap(newbitmap);
            }
        }
    }

    /**
     * At most one of these views is in frmAdView at a time; each load call replaces the
     * container's children.
     */
    AdView admobBAdView;
    AdManagerAdView adManagerView;
    FrameLayout frmAdView, ll_ad;

    /**
     * Offline, the ad container is hidden and content loads at once. Online, flag 0 loads content
     * immediately, while flag 1 shows a progress dialog and waits for the banner's load or failure
     * callback to call LoadContent.
     */
    private void LoadBannerAD(int flag) {
        ChangeConstants.adcount++;
        if (Utils.isInternetConnected(getActivity())) {
            if (flag == 0) {
                LoadGoogleBanner(0);
            } else {
                Utils.progressDialog(getActivity());
                LoadGoogleBanner(1);
            }
        } else {
            FrameLayout ll_ad = findViewById(R.id.ll_ad);
            ll_ad.setVisibility(View.GONE);
            LoadContent();
        }
    }

    /**
     * ChangeConstants.B_type chooses the source: 1 the AdView banner, 2 the AdManagerAdView
     * banner, 3 alternating between them, and 4 or any other value no banner. For alternation the
     * shared counter is incremented first, so from 0 it becomes 1 and loads the AdManagerAdView,
     * then 2 loads the AdView.
     */
    private void LoadGoogleBanner(int adtype) {
        ll_ad = findViewById(R.id.ll_ad);
        frmAdView = findViewById(R.id.frmAdView);
        if (adtype == 0) {
            LoadContent();
        }
        if (ChangeConstants.B_type == 4) {
            ll_ad.setVisibility(View.GONE);
            LoadContent();
        } else if (ChangeConstants.B_type == 3) {
            ChangeConstants.adcountADSBanner++;
            if (ChangeConstants.adcountADSBanner % 2 == 0) {
                LoadAdmobBanner(adtype);
            } else {
                LoadADXBanner(adtype);
            }
        } else if (ChangeConstants.B_type == 2) {
            LoadADXBanner(adtype);
        } else if (ChangeConstants.B_type == 1) {
            LoadAdmobBanner(adtype);
        } else {
            ll_ad.setVisibility(View.GONE);
            LoadContent();
        }
    }

    /**
     * A failed load hides the ad container; with adtype 1 the content loads after either outcome,
     * so the editor never waits forever on the ad.
     */
    private void LoadADXBanner(final int adtype) {
        adManagerView = new AdManagerAdView(this);
        adManagerView.setAdUnitId(ChangeConstants.B_adx_id);
        adManagerView.setAdSize(AdSize.BANNER);
        frmAdView.removeAllViews();
        frmAdView.addView(adManagerView);
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                ll_ad.setVisibility(View.GONE);
                if (adtype == 1) {
                    LoadContent();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (adtype == 1) {
                    LoadContent();
                }
            }
        };
        adManagerView.setAdListener(adListener);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        adManagerView.loadAd(adRequest);
    }

    /**
     * Same flow as LoadADXBanner with an AdView and a plain AdRequest.
     */
    private void LoadAdmobBanner(final int adtype) {
        admobBAdView = new AdView(this);
        admobBAdView.setAdUnitId(ChangeConstants.B_admob_id);
        admobBAdView.setAdSize(AdSize.BANNER);
        frmAdView.removeAllViews();
        frmAdView.addView(admobBAdView);
        AdListener adListener1 = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                ll_ad.setVisibility(View.GONE);
                if (adtype == 1) {
                    LoadContent();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (adtype == 1) {
                    LoadContent();
                }
            }
        };
        admobBAdView.setAdListener(adListener1);
        AdRequest adRequest = new AdRequest.Builder().build();
        admobBAdView.loadAd(adRequest);

    }

    /**
     * Both ad views are paused before super.onPause, and only if they were created by an earlier
     * load.
     */
    @Override
    public void onPause() {
        if (admobBAdView != null) {
            admobBAdView.pause();
        }

        if (adManagerView != null) {
            adManagerView.pause();
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        // Ad views are resumed after super.onResume, mirroring the order in onPause.
        super.onResume();
        if (admobBAdView != null) {
            admobBAdView.resume();
        }
        if (adManagerView != null) {
            adManagerView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys any ad views before the activity goes; a failure there is logged so
        // super.onDestroy still runs.
        try {
            if (admobBAdView != null) {
                admobBAdView.destroy();
            }
            if (adManagerView != null) {
                adManagerView.destroy();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        super.onDestroy();
    }

}
