/*
 * Drives a photo-blend editor: one picture sits over a backdrop image, seen through a mask, with a
 * two-colour gradient layer, colour adjustments, lookup-table filters and an opacity slider, and
 * the composed frame can be saved as a PNG. Start-up runs through banner-ad loading, which calls
 * LoadContent once; that runs Init, which finds the views, fills the shape list and loads the
 * picture. After that, one shared click listener switches panels, and each tool writes straight to
 * img_main, the backdrop or the two mask layouts. Which adjustment is active is never stored in a
 * field: the listeners read it from which indicator view is visible. Saving renders
 * layout_main_frame on a background task and hands the saved file to SharePhoto.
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
import android.graphics.PorterDuff;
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

import com.android.faisalkhan.seekbar.bidirectionalseekbar.BiDirectionalSeekBar;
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
 * Acts as the listener for three sources: seek_img1, which sets the picture's opacity, taps in the
 * shape list, and taps in the filter list.
 */
public class AIBlend extends LocalActivity implements SeekBar.OnSeekBarChangeListener, Adapter_Shape.ShapeSelectListener, Adapter_GPU.GPUSelectListener {
    /**
     * BcolorSide1 and BcolorSide2 are reset to opaque black and clear on every UpdateDrawBlack
     * call. colorSide1 and colorSide2 are the two ends of the overlay gradient that UpdateGradiant
     * draws and ColorPICKER changes.
     */
    int BcolorSide1, BcolorSide2, colorSide1, colorSide2;
    LinearLayout ll_Grad;
    View indicator_brightness, indicator_contrast, indicator_saturation, indicator_exposure, indicator_hue, indicator_temp;
    SeekBar seek_img1;
    BiDirectionalSeekBar seek_flow;
    RelativeLayout layout_main_frame;
    ImageView m_text_plus, m_effect, img_shape, img_save, img_flow, m_adj, img_facelight, img_side_1, img_side_2, m_tattoo, m_love, img_lock, img_main, img_women, img_back, img_background, img_brightness, img_contrast, img_saturation, img_exposure, img_hue, img_temp, img_cancel, img_saveEffect;
    TextView t_adj, t_effect, t_love, t_facelight, t_shape, t_text_flow, t_text_plus;
    LinearLayout ll_tattoo, ll_framings, ll_adjs, ll_textplus, ll_add_paint, ll_shape, ll_adj, ll_effect, ll_love, ll_men, ll_flow, ll_facelight, ll_opacity_img, ll_shape_crop_list;
    String TAG = "ShapeCrop";
    /**
     * True means img_main ignores touches. False means a MultiTouchListener lets the user drag and
     * scale it. Each img_lock click flips the value, and onActivityResult reads it again to
     * restore the matching touch listener.
     */
    boolean lock_Status = true;
    LinearLayout ll_img_brightness, ll_img_contrast, ll_img_saturation, ll_img_exposure, ll_img_hue, ll_img_temp;
    LinearLayout ll_adjustSeekbar, bottom_view_color, ll_gradiant_controller;
    Adapter_Shape adapter_shape;
    AdView admobBAdView;
    AdManagerAdView adManagerView;
    ColorSeekBar seekbar_adjustTemp;
    SeekBar seekbar_adjust_color;
    List<String> imgListshape;
    ArrayList<EffectModel> mIMAGEListshape = new ArrayList<>();
    RecyclerView shape_crop_list_recyclerView;
    MaskableFrameLayout masklayout, masklayout_c;
    FrameLayout bottom_menu, ll_ad, frmAdView;
    String file_path, save_path;
    /**
     * Set to 0 by the first LoadContent call, so Init runs only once even when both the immediate
     * path and an ad callback reach LoadContent.
     */
    int loadflag = 1;
    /**
     * Gradient direction in degrees. The flow dialog only sets 0, 90, 180 or 270, and
     * UpdateGradiant turns the value into a GradientDrawable orientation.
     */
    int rotateval = 0;
    HorizontalScrollView horizontal_scroll_view;
    SeekBar.OnSeekBarChangeListener flowOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };
    /**
     * One listener serves every tool button, and the branch is picked by comparing the view with
     * each field. Before any branch runs, the click closes the flow, effects, shape and opacity
     * panels and resets all tool highlights, so only the tapped tool's panel and colour stay on.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shared counter that onCreate compares with ChangeConstants.App_counter. Every tool
            // tap, flow choice and returned activity raises it.
            ChangeConstants.adcount++;
            ll_flow.setVisibility(View.GONE);
            effects_hor.setVisibility(View.GONE);
            ll_shape_crop_list.setVisibility(View.GONE);
            ll_opacity_img.setVisibility(View.GONE);
            // Must run before the branches below, because they re-tint only their own icon after
            // setD sets every icon back to colorPrimary.
            setD();
            if (v == img_facelight) {
                try {
                    img_facelight.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                    t_facelight.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.VISIBLE);
                    UpdateGradiant();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == img_flow) {
                ll_adj.setVisibility(View.GONE);
                ll_gradiant_controller.setVisibility(View.VISIBLE);
                FlowDialogOpen();
            } else if (v == img_side_1) {
                ll_adj.setVisibility(View.GONE);
                ll_gradiant_controller.setVisibility(View.VISIBLE);
                ColorPICKER(1);
            } else if (v == img_side_2) {
                ll_adj.setVisibility(View.GONE);
                ll_gradiant_controller.setVisibility(View.VISIBLE);
                ColorPICKER(2);
            } else if (v == ll_shape) {
                img_shape.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                t_shape.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                ll_shape_crop_list.setVisibility(View.VISIBLE);
                UpdateGradiant();
            } else if (v == ll_framings) {
                ll_gradiant_controller.setVisibility(View.GONE);
                ll_adj.setVisibility(View.GONE);
                // The EMOJI_TYPE preference is written before EmojisData starts, so the picker
                // opens with the frame, background, women or men set for the button that was
                // tapped.
                Utils.setPref(getActivity(), "EMOJI_TYPE", "frame");
                Intent intEmojis = new Intent(getActivity(), EmojisData.class);
                // The request codes 222, 333 and 555 all come back to onActivityResult, where an
                // "emoji_path" extra goes behind the picture.
                startActivityForResult(intEmojis, 222);
            } else if (v == ll_love) {
                try {
                    m_love.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                    t_love.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.GONE);
                    Utils.setPref(getActivity(), "EMOJI_TYPE", "background");
                    Intent intEmojis = new Intent(getActivity(), EmojisData.class);
                    startActivityForResult(intEmojis, 555);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == img_women) {
                try {
                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.GONE);
                    Utils.setPref(getActivity(), "EMOJI_TYPE", "women");
                    Intent intEmojis = new Intent(getActivity(), EmojisData.class);
                    startActivityForResult(intEmojis, 333);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }

            } else if (v == ll_men) {
                try {
                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.GONE);
                    ll_men.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    Utils.setPref(getActivity(), "EMOJI_TYPE", "men");
                    Intent intEmojis = new Intent(getActivity(), EmojisData.class);
                    startActivityForResult(intEmojis, 333);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }

            } else if (v == ll_tattoo) {
                ll_adj.setVisibility(View.GONE);
                ll_gradiant_controller.setVisibility(View.GONE);
                m_tattoo.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                t_text_flow.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                ll_flow.setVisibility(View.VISIBLE);
            } else if (v == ll_textplus) {
                try {
                    m_text_plus.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                    t_text_plus.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.GONE);
                    ll_opacity_img.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }

            } else if (v == img_save) {
                try {
                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.GONE);
                    new SaveFilesTask(true, true).execute(layout_main_frame);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }

            } else if (v == img_back) {
                onBackPressed();
            } else if (v == ll_effect) {
                try {
                    m_effect.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                    t_effect.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                    ll_adj.setVisibility(View.GONE);
                    ll_gradiant_controller.setVisibility(View.GONE);
                    effects_hor.setVisibility(View.VISIBLE);
                    try {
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
                    m_adj.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), android.graphics.PorterDuff.Mode.MULTIPLY);
                    t_adj.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                    ll_adj.setVisibility(View.VISIBLE);
                    ll_gradiant_controller.setVisibility(View.GONE);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }

            } else if (v == img_lock) {
                // Toggles the picture between movable and fixed. When unlocked, a new
                // MultiTouchListener is attached that reports to myTouchListener. When locked, a
                // listener that returns false lets touches pass through.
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
                // Indicator visibility is the mode state here. resetMainIndicatorView hides all
                // six indicators, then one is shown, and the seek bar listeners and the cancel and
                // save branches read that indicator to know which adjustment applies.
                resetMainIndicatorView();
                indicator_brightness.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(ll_img_brightness, ll_img_brightness);
                // Has to follow the indicator change, because it chooses its range and reset value
                // from the indicator that is now visible.
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                    showViewWithAnimation(ll_adjustSeekbar);
                }
            } else if (v == ll_img_contrast) {
                resetMainIndicatorView();
                indicator_contrast.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(indicator_contrast, indicator_contrast);
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                    showViewWithAnimation(ll_adjustSeekbar);
                }
            } else if (v == ll_img_saturation) {
                resetMainIndicatorView();
                indicator_saturation.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(indicator_saturation, indicator_saturation);
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                    showViewWithAnimation(ll_adjustSeekbar);
                }
            } else if (v == ll_img_exposure) {
                resetMainIndicatorView();
                indicator_exposure.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(indicator_exposure, indicator_exposure);
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                    showViewWithAnimation(ll_adjustSeekbar);
                }
            } else if (v == ll_img_hue) {
                resetMainIndicatorView();
                indicator_hue.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(indicator_hue, indicator_hue);
                adjustSeekbarMaxAndProgress();
                seekbar_adjustTemp.setVisibility(View.GONE);
                seekbar_adjust_color.setVisibility(View.VISIBLE);
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                    showViewWithAnimation(ll_adjustSeekbar);
                }
            } else if (v == ll_img_temp) {
                resetMainIndicatorView();
                indicator_temp.setVisibility(View.VISIBLE);
                horizontal_scroll_view.requestChildFocus(indicator_temp, indicator_temp);
                adjustSeekbarMaxAndProgress();
                // Only temperature uses the colour bar. The other five adjustments share the 0–200
                // seekbar_adjust_color bar.
                seekbar_adjustTemp.setVisibility(View.VISIBLE);
                seekbar_adjust_color.setVisibility(View.GONE);
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                    showViewWithAnimation(ll_adjustSeekbar);
                }
            } else if (v == img_cancel) {
                // Cancel drops the live colour filter from the picture and hides the slider row.
                // The bar is then set back to its neutral position, 100 for the five plain
                // adjustments and 70 in the temperature branch.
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
                // Applies the adjustment for good, only while the colour panel is visible. The
                // bitmap Utils.getCacheBitMap takes from img_main becomes the image, and the
                // filter is cleared right after. original_img is left as it was, so picking a
                // filter later starts again from the picture without this adjustment.
                if (bottom_view_color.getVisibility() == View.VISIBLE) {
                    if (indicator_brightness.getVisibility() == View.VISIBLE) {
                        Bitmap bitmap = Utils.getCacheBitMap(img_main);
                        img_main.setColorFilter(null);
                        img_main.setImageBitmap(bitmap);
                        hideViewWithAnimation(ll_adjustSeekbar);
                    } else if (indicator_contrast.getVisibility() == View.VISIBLE) {
                        Bitmap bitmap = Utils.getCacheBitMap(img_main);
                        img_main.setColorFilter(null);
                        img_main.setImageBitmap(bitmap);
                        hideViewWithAnimation(ll_adjustSeekbar);
                    } else if (indicator_saturation.getVisibility() == View.VISIBLE) {
                        Bitmap bitmap = Utils.getCacheBitMap(img_main);
                        img_main.setColorFilter(null);
                        img_main.setImageBitmap(bitmap);
                        hideViewWithAnimation(ll_adjustSeekbar);
                    } else if (indicator_exposure.getVisibility() == View.VISIBLE) {
                        Bitmap bitmap = Utils.getCacheBitMap(img_main);
                        img_main.setColorFilter(null);
                        img_main.setImageBitmap(bitmap);
                        hideViewWithAnimation(ll_adjustSeekbar);
                    } else if (indicator_hue.getVisibility() == View.VISIBLE) {
                        Bitmap bitmap = Utils.getCacheBitMap(img_main);
                        img_main.setColorFilter(null);
                        img_main.setImageBitmap(bitmap);
                        hideViewWithAnimation(ll_adjustSeekbar);
                    } else if (indicator_temp.getVisibility() == View.VISIBLE) {
                        Bitmap bitmap = Utils.getCacheBitMap(img_main);
                        img_main.setColorFilter(null);
                        img_main.setImageBitmap(bitmap);
                        hideViewWithAnimation(ll_adjustSeekbar);
                    }
                }
            }
        }
    };
    /**
     * Maps the 0–200 bar to a −100..100 value for the adjustment whose indicator is showing. For
     * example, progress 150 gives 50, progress 40 gives −60, and 100 gives 0 either way.
     * Temperature is not handled here; it comes through mOnColorChangeListener.
     */
    SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int multiplier;
            if (indicator_brightness.getVisibility() == View.VISIBLE) {
                Debug.v(TAG, "Brightness Adjust Seekbar");
                multiplier = (progress == 100) ? 0 : progress - 100;
                // Each call replaces img_main's colour filter, so only one adjustment is live at a
                // time. Switching tools without saving the effect drops the previous one.
                img_main.setColorFilter(ColorFilterGenerator.adjustBrightness(multiplier));
            } else if (indicator_contrast.getVisibility() == View.VISIBLE) {
                Debug.v(TAG, "Contrast Adjust Seekbar");
                multiplier = (progress == 100) ? 0 : progress - 100;
                img_main.setColorFilter(ColorFilterGenerator.adjustContrast(multiplier));
            } else if (indicator_saturation.getVisibility() == View.VISIBLE) {
                Debug.v(TAG, "Saturation Adjust Seekbar");
                multiplier = (progress == 100) ? 0 : progress - 100;
                img_main.setColorFilter(ColorFilterGenerator.adjustSaturation(multiplier));
            } else if (indicator_exposure.getVisibility() == View.VISIBLE) {
                Debug.v(TAG, "Exposure Adjust Seekbar");
                multiplier = (progress == 100) ? 0 : progress - 100;
                img_main.setColorFilter(ColorFilterGenerator.adjustExposure(multiplier));
            } else if (indicator_hue.getVisibility() == View.VISIBLE) {
                Debug.v(TAG, "Hue Adjust Seekbar");
                multiplier = (progress == 100) ? 0 : progress - 100;
                img_main.setColorFilter(ColorFilterGenerator.adjustHue(multiplier));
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
     * Splits the colour picked on the temperature bar into red, green and blue channels and hands
     * them to ColorFilterGenerator. The filter is applied only while the temperature indicator is
     * visible.
     */
    ColorSeekBar.OnColorChangeListener mOnColorChangeListener = new ColorSeekBar.OnColorChangeListener() {
        @Override
        public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
            if (indicator_temp.getVisibility() == View.VISIBLE) {
                Debug.v(TAG, "Tempature Adjust Seekbar");
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                img_main.setColorFilter(ColorFilterGenerator.adjustTemperature(r, g, b));
            }
        }
    };
    /**
     * Set to true when a picture loads, when a filter is chosen or when the picture is touched. A
     * successful save sets it back to false.
     */
    boolean isEditChange = false;
    /**
     * Passed to each MultiTouchListener that gets attached. It only uses ACTION_DOWN, to mark the
     * picture as edited when the user starts moving it.
     */
    MyTouchListener myTouchListener = new MyTouchListener() {
        @Override
        public void callback(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isEditChange = true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
            }
        }
    };
    private AlertDialog materialDialog;
    ArrayList<FilterModel> filters_res = new ArrayList<>();
    Adapter_GPU adapter_gpu;
    RecyclerView effects_layout;
    LinearLayout effects_hor;
    /**
     * One GPUImage and one lookup filter are created in Init and reused for every filter choice.
     * ApplayFilterFilesTask swaps in a new lookup bitmap each time.
     */
    public GPUImage gpuImage;
    public GPUImageLookupFilter filter;
    /**
     * Set by the effects button right after GPUFilters starts, so later taps reuse the filter list
     * that was already built.
     */
    private boolean filters_loaded = false;
    /**
     * original_img is the picture as loaded and is always the source for filters. filtered_img
     * holds the latest filter result, or original_img when no filter is chosen.
     */
    private Bitmap original_img, filtered_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_blend);
        // Once the shared counter reaches App_counter, loadAd runs and the banner path is taken
        // with 0, which shows the editor at once. Below that, ChangeConstants.B_loader chooses
        // whether the editor waits for the banner to finish.
        if (ChangeConstants.adcount >= ChangeConstants.App_counter) {
            loadAd(this);
            LoadBannerAD(0);
        } else {
            LoadBannerAD(ChangeConstants.B_loader);
        }
    }

    /**
     * Several ad paths can call this, sometimes more than once. For example, with B_type 4 and
     * adtype 0, LoadGoogleBanner calls it twice, and only the first call gets past loadflag. It
     * also closes the progress dialog that LoadBannerAD opens while waiting.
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
     * The GPU objects are created first, then initView finds the views, and then the picture is
     * loaded. updateUiheight needs img_main and img_lock to exist, which is why initView must run
     * before it.
     */
    private void Init() {
        ((TextView) findViewById(R.id.header_name)).setText("Blend Editor");
        Debug.e(TAG, "@@@@LoadContent");
        filter = new GPUImageLookupFilter();
        gpuImage = new GPUImage(getActivity());
        initView();
        LoadShape();
        // Picture source: with no extras, or with "image_uri" set to "BITMAP", the bitmap in
        // Home.MainBitmap is used. Any other value is parsed as a URI and loaded with Glide, one
        // frame later.
        Bundle getBundle = getIntent().getExtras();
        if (getBundle == null) {
            updateUiheight(Home.MainBitmap);
        } else {
            file_path = getBundle.getString("image_uri");
            if (file_path.equals("BITMAP")) {
                updateUiheight(Home.MainBitmap);
            } else {
                displayImage(file_path);
            }
        }
        img_side_1 = findViewById(R.id.img_side_1);
        img_side_2 = findViewById(R.id.img_side_2);
        // The starting colours of the two side swatches match the starting colorSide1 and
        // colorSide2 set below, so the swatches and the drawn gradient agree before anything is
        // picked.
        img_side_1.setBackgroundColor(getResources().getColor(R.color.red_e73a3d));
        img_side_2.setBackgroundColor(getResources().getColor(R.color.yellow));
        img_flow = findViewById(R.id.img_flow);
        img_side_1.setOnClickListener(mOnClickListener);
        img_side_2.setOnClickListener(mOnClickListener);
        img_flow.setOnClickListener(mOnClickListener);
        colorSide1 = getActivity().getResources().getColor(R.color.red_e73a3d);
        colorSide2 = getActivity().getResources().getColor(R.color.yellow);
        bottom_menu.setVisibility(View.VISIBLE);
        // Shows the default gradient at once, with top red and bottom yellow.
        UpdateGradiant();
        setD();
    }

    /**
     * Called with a null bitmap, it does nothing. Otherwise it sets the picture as both
     * original_img and filtered_img, shows it, and makes it draggable.
     */
    private void updateUiheight(Bitmap img) {
        if (img != null) {
            isEditChange = true;
            original_img = img;
            filtered_img = img;
            img_main.setImageBitmap(img);
            img_main.setOnTouchListener(new MultiTouchListener(myTouchListener));
            img_lock.setImageResource(R.drawable.btn_unlock);
            // performClick goes through mOnClickListener. That toggles lock_Status from its
            // starting true to false, leaving the picture unlocked. As a side effect it also
            // raises the counter, closes the panels and resets the highlights.
            img_lock.performClick();
        }
    }

    /**
     * Resets every bottom tool icon and label to colorPrimary. Icons use a MULTIPLY tint, so their
     * own colours mix with the tint and are not replaced by it.
     */
    private void setD() {
        m_tattoo.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
        m_adj.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
        m_effect.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
        m_love.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
        m_text_plus.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
        img_facelight.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
        img_shape.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
        t_text_flow.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_adj.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_effect.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_love.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_text_flow.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_text_plus.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_facelight.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_shape.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }

    /**
     * Rebuilds the overlay gradient from colorSide1, colorSide2 and rotateval. The first colour is
     * at the start of the orientation. For example, rotateval 90 gives RIGHT_LEFT, so colorSide1
     * is on the right edge and colorSide2 on the left. Values with no branch of their own fall
     * back to TOP_BOTTOM.
     */
    private void UpdateGradiant() {
        ll_Grad.setVisibility(View.VISIBLE);
        GradientDrawable gd;
        if (rotateval == 0) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{colorSide1, colorSide2});
        } else if (rotateval == 45) {
            // Only the 45° case adds a third, fully clear stop, so the second colour fades to
            // nothing in the bottom-left corner.
            gd = new GradientDrawable(GradientDrawable.Orientation.TR_BL, new int[]{colorSide1, colorSide2, 0x00000000});
        } else if (rotateval == 90) {
            gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{colorSide1, colorSide2});
        } else if (rotateval == 135) {
            gd = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{colorSide1, colorSide2});
        } else if (rotateval == 180) {
            gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{colorSide1, colorSide2});
        } else if (rotateval == 225) {
            gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{colorSide1, colorSide2});
        } else if (rotateval == 270) {
            gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{colorSide1, colorSide2});
        } else if (rotateval == 315) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorSide1, colorSide2});
        } else if (rotateval == 360) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{colorSide1, colorSide2});
        } else {
            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{colorSide1, colorSide2});

        }
        gd.setCornerRadius(0f);
        // Before Lollipop, setBackgroundDrawable is used. It does the same job as setBackground,
        // which only exists from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ll_Grad.setBackground(gd);
        } else {
            ll_Grad.setBackgroundDrawable(gd);
        }
    }

    /**
     * Builds the flow mask from the seek_flow progress. Each value picks a direction and a set of
     * stops from opaque black (0xff000000) and fully transparent (0x00000000). 0 to 8 fade black
     * to clear, 2, 3, 12, 13, 21 and 22 repeat black in the first stops, 9 to 18 fade with two
     * clear stops, and 19 to 27 go black, clear, black.
     */
    private void UpdateDrawBlack(int flow) {
        // The mask is made only of opaque black and fully clear stops. Black areas of a mask keep
        // the picture visible and clear areas show the backdrop, if MaskableFrameLayout uses the
        // mask alpha in the usual way.
        BcolorSide1 = 0xff000000;
        BcolorSide2 = 0x00000000;
        GradientDrawable gd;
        if (flow == 0) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{BcolorSide1, BcolorSide2});
        } else if (flow == 1) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TR_BL, new int[]{BcolorSide1, BcolorSide2});
        } else if (flow == 2) {
            gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{BcolorSide1, BcolorSide1});
        } else if (flow == 3) {
            gd = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{BcolorSide1, BcolorSide1});
        } else if (flow == 4) {
            gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{BcolorSide1, BcolorSide2});
        } else if (flow == 5) {
            gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{BcolorSide1, BcolorSide2});
        } else if (flow == 6) {
            gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{BcolorSide1, BcolorSide2});
        } else if (flow == 7) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{BcolorSide1, BcolorSide2});
        } else if (flow == 8) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{BcolorSide1, BcolorSide2});
        } else if (flow == 9 || flow == 10) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{BcolorSide1, BcolorSide2, BcolorSide2});
        } else if (flow == 11) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TR_BL, new int[]{BcolorSide1, BcolorSide2, BcolorSide2});
        } else if (flow == 12) {
            gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{BcolorSide1, BcolorSide1, BcolorSide2});
        } else if (flow == 13) {
            gd = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{BcolorSide1, BcolorSide1, BcolorSide2});
        } else if (flow == 14) {
            gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{BcolorSide1, BcolorSide2, BcolorSide2});
        } else if (flow == 15) {
            gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{BcolorSide1, BcolorSide2, BcolorSide2});
        } else if (flow == 16) {
            gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{BcolorSide1, BcolorSide2, BcolorSide2});
        } else if (flow == 17) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{BcolorSide1, BcolorSide2, BcolorSide2});
        } else if (flow == 18) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{BcolorSide1, BcolorSide2, BcolorSide2});
        } else if (flow == 19) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{BcolorSide1, BcolorSide2, BcolorSide1});
        } else if (flow == 20) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TR_BL, new int[]{BcolorSide1, BcolorSide2, BcolorSide1});
        } else if (flow == 21) {
            gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{BcolorSide1, BcolorSide1, BcolorSide1});
        } else if (flow == 22) {
            gd = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{BcolorSide1, BcolorSide1, BcolorSide1});
        } else if (flow == 23) {
            gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{BcolorSide1, BcolorSide2, BcolorSide1});
        } else if (flow == 24) {
            gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{BcolorSide1, BcolorSide2, BcolorSide1});
        } else if (flow == 25) {
            gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{BcolorSide1, BcolorSide2, BcolorSide1});
        } else if (flow == 26) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{BcolorSide1, BcolorSide2, BcolorSide1});
        } else if (flow == 27) {
            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{BcolorSide1, BcolorSide2, BcolorSide1});
        } else {
            gd = null;
        }

        gd.setCornerRadius(0f);
        // Both mask layouts get the same drawable, and the same happens in setCropMasking, so
        // whichever of the flow or the shape was set last decides the mask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            masklayout.setMask(gd);
            masklayout_c.setMask(gd);

        } else {
            masklayout.setBackgroundDrawable(gd);
            masklayout_c.setBackgroundDrawable(gd);
        }
    }

    /**
     * Finds every view the editor uses and attaches the shared listeners. mOnClickListener,
     * mOnSeekBarChangeListener and mOnColorChangeListener are field initializers, so they already
     * exist when this runs.
     */
    private void initView() {
        m_adj = findViewById(R.id.m_adj);
        m_tattoo = findViewById(R.id.m_tattoo);
        m_effect = findViewById(R.id.m_effect);
        m_love = findViewById(R.id.m_love);
        m_text_plus = findViewById(R.id.m_text_plus);
        t_adj = findViewById(R.id.t_adj);
        t_effect = findViewById(R.id.t_effect);
        t_love = findViewById(R.id.t_love);
        t_text_flow = findViewById(R.id.t_text_flow);
        t_text_plus = findViewById(R.id.t_text_plus);
        t_facelight = findViewById(R.id.t_facelight);
        t_shape = findViewById(R.id.t_shape);
        img_shape = findViewById(R.id.img_shape);
        img_facelight = findViewById(R.id.img_facelight);
        img_facelight.setOnClickListener(mOnClickListener);
        ll_Grad = findViewById(R.id.ll_Grad);
        ll_gradiant_controller = findViewById(R.id.ll_gradiant_controller);
        layout_main_frame = findViewById(R.id.layout_main_frame);
        img_main = findViewById(R.id.img_main);
        ll_framings = findViewById(R.id.ll_framings);
        ll_framings.setOnClickListener(mOnClickListener);
        ll_textplus = findViewById(R.id.ll_textplus);
        ll_textplus.setOnClickListener(mOnClickListener);
        ll_effect = findViewById(R.id.ll_effect);
        ll_effect.setOnClickListener(mOnClickListener);
        ll_facelight = findViewById(R.id.ll_facelight);
        ll_love = findViewById(R.id.ll_love);
        ll_love.setOnClickListener(mOnClickListener);
        ll_tattoo = findViewById(R.id.ll_tattoo);
        ll_tattoo.setOnClickListener(mOnClickListener);
        img_women = findViewById(R.id.img_women);
        img_women.setOnClickListener(mOnClickListener);
        ll_men = findViewById(R.id.ll_men);
        ll_men.setOnClickListener(mOnClickListener);
        ll_add_paint = findViewById(R.id.ll_add_paint);
        ll_add_paint.setOnClickListener(mOnClickListener);
        img_save = findViewById(R.id.img_save);
        img_save.setOnClickListener(mOnClickListener);
        img_lock = findViewById(R.id.img_lock);
        // The lock button is shown so the user can switch between moving the picture and keeping
        // it fixed.
        img_lock.setVisibility(View.VISIBLE);
        img_lock.setOnClickListener(mOnClickListener);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(mOnClickListener);
        ll_adjs = findViewById(R.id.ll_adjs);
        ll_adjs.setOnClickListener(mOnClickListener);
        ll_shape = findViewById(R.id.ll_shape);
        ll_shape.setOnClickListener(mOnClickListener);
        ll_shape_crop_list = findViewById(R.id.ll_shape_crop_list);
        masklayout = findViewById(R.id.masklayout);
        masklayout_c = findViewById(R.id.masklayout_c);
        bottom_menu = findViewById(R.id.bottom_menu);
        img_background = findViewById(R.id.img_background);

        effects_hor = findViewById(R.id.effects_hor);
        ll_flow = findViewById(R.id.ll_flow);
        horizontal_scroll_view = findViewById(R.id.horizontal_scroll_view);
        img_brightness = findViewById(R.id.img_brightness);
        img_contrast = findViewById(R.id.img_contrast);
        img_saturation = findViewById(R.id.img_saturation);
        img_exposure = findViewById(R.id.img_exposure);
        img_hue = findViewById(R.id.img_hue);
        img_temp = findViewById(R.id.img_temp);
        img_cancel = findViewById(R.id.img_cancel);
        img_cancel.setOnClickListener(mOnClickListener);
        img_saveEffect = findViewById(R.id.img_saveEffect);
        img_saveEffect.setOnClickListener(mOnClickListener);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(mOnClickListener);
        // The plain adjustment bar and the temperature colour bar are separate widgets. The click
        // branches show only the one that matches the active indicator.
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
        try {
            int color = getActivity().getResources().getColor(R.color.colorPrimary);
            img_saveEffect.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_cancel.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);

        } catch (Exception e) {
            Debug.PrintException(e);
        }
        seek_img1 = findViewById(R.id.seek_img1);
        // The activity itself is the listener, so its onProgressChanged sets img_main's opacity.
        seek_img1.setOnSeekBarChangeListener(this);
        seek_flow = findViewById(R.id.seek_flow);
        // The flow mask is rebuilt only when the user lifts their finger. That builds one
        // GradientDrawable per drag instead of one per progress step.
        seek_flow.setOnSeekBarChangeListener(new BiDirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(BiDirectionalSeekBar btSeekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(BiDirectionalSeekBar btSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(BiDirectionalSeekBar btSeekBar) {
                UpdateDrawBlack(seek_flow.getProgress());
            }
        });

        ll_opacity_img = findViewById(R.id.ll_opacity_img);
        // The opacity panel starts hidden. The text-plus button opens it.
        ll_opacity_img.setVisibility(View.GONE);
        // Default backdrop from the assets; an image chosen through EmojisData replaces it.
        Glide.with(getApplicationContext()).load("file:///android_asset/bg.jpg").into(img_background);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. It always goes through the save or discard dialog.
        ShowSaveChangesDialog();
    }

    /**
     * Returns the file names in the "shape" assets folder, in the order AssetManager gives them.
     * These are names only, so callers prefix them with the asset path.
     */
    private List<String> getImageshape(Context context) throws IOException {
        return Arrays.asList(context.getAssets().list("shape"));
    }

    /**
     * If the folder cannot be listed, the list stays empty and the adapter is still attached, so
     * the shape panel opens with no items.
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

    private void recycleshapeList() {
        shape_crop_list_recyclerView = findViewById(R.id.shape_crop_list_recyclerView);
        shape_crop_list_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter_shape = new Adapter_Shape(mIMAGEListshape, getActivity(), this);
        shape_crop_list_recyclerView.setAdapter(adapter_shape);
    }

    /**
     * Sets the mask for the tapped shape and marks it as the only selected item. Position 0 always
     * uses black_full.png instead of its own asset file, so the first entry acts as the full,
     * unmasked option.
     */
    @Override
    public void onShapeSelectListener(int position, int value) {
        String imageurl = "file:///android_asset/shape/" + mIMAGEListshape.get(position).path;
        Debug.e(TAG, "ShapePath-------->" + imageurl);
        if (position == 0) {
            setCropMasking("file:///android_asset/black_full.png");
        } else {
            setCropMasking(imageurl);
        }

        // Every flag is cleared first and then one is set, so exactly one shape shows as selected.
        // notifyDataSetChanged then redraws the whole list.
        for (int i = 0; i < mIMAGEListshape.size(); i++) {
            mIMAGEListshape.get(i).isSelected = false;
        }
        mIMAGEListshape.get(position).isSelected = true;
        adapter_shape.notifyDataSetChanged();
    }

    /**
     * Glide decodes the asset off the main thread. onResourceReady then wraps it as one
     * BitmapDrawable shared by both mask layouts, so the mask changes a little after the tap and
     * not right away.
     */
    private void setCropMasking(String path) {
        Debug.e(TAG, "@@Mask_Path" + path);
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(path)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Drawable mCropbitmap = new BitmapDrawable(resource);
                        masklayout.setMask(mCropbitmap);
                        masklayout_c.setMask(mCropbitmap);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    /**
     * Shows a full-screen, untitled dialog with four direction choices. Each choice closes the
     * dialog and sets rotateval to 0, 270, 180 or 90, which UpdateGradiant draws as top-to-bottom,
     * left-to-right, bottom-to-top or right-to-left. img_flow is turned by the same angle so its
     * icon points the same way.
     */
    private void FlowDialogOpen() {
        final Dialog dialogspinner = new Dialog(Utils.GetDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated and the dialog shown only when the dialog has a window. Without
        // one, nothing is shown.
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
                public void onClick(View view) {
                    dialogspinner.dismiss();
                }
            });
            ll_top_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                    ChangeConstants.adcount++;
                    rotateval = 0;
                    img_flow.setRotation(rotateval);
                    UpdateGradiant();
                }
            });
            ll_left_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                    ChangeConstants.adcount++;
                    rotateval = 270;
                    img_flow.setRotation(rotateval);
                    UpdateGradiant();
                }
            });

            ll_down_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                    ChangeConstants.adcount++;
                    rotateval = 180;
                    img_flow.setRotation(rotateval);
                    UpdateGradiant();
                }
            });
            ll_right_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
     * backname picks the swatch to change: 1 updates side 1, and any other value updates side 2.
     * The picker shows an alpha slider, so a picked colour can be partly clear, and the gradient
     * then lets the layers below show through.
     */
    private void ColorPICKER(final int backname) {

        ColorPickerDialogBuilder
                .with(getActivity())
                .setTitle("Pick color")
                .noSliders()
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .setOnColorChangedListener(new OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int selectedColor) {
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
                        // The chosen colour is stored and the gradient redrawn only when the
                        // picker passes a non-null allColors array. The StringBuilder just gathers
                        // the hex codes of the non-null entries.
                        if (allColors != null) {
                            for (Integer color : allColors) {
                                if (color == null)
                                    continue;
                                if (sb == null)
                                    sb = new StringBuilder("Color List:");
                                sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                            }
                            if (backname == 1) {
                                colorSide1 = selectedColor;
                                img_side_1.setBackgroundColor(selectedColor);
                            } else {
                                colorSide2 = selectedColor;
                                img_side_2.setBackgroundColor(selectedColor);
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

    private void SetBlink(ImageView btn) {
        btn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
    }

    /**
     * INVISIBLE keeps each indicator's space in the layout, so the tool row does not move when the
     * active adjustment changes.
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
     * Reads the visible indicator, so it must be called after one is made visible. The plain
     * adjustments get a 0–200 range starting at 100, the neutral point that onProgressChanged
     * turns into 0. Temperature instead moves its colour bar to position 50.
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
     * Despite the name, this sets VISIBLE at once with no animation, and the hide method below
     * sets GONE the same way.
     */
    private void showViewWithAnimation(View view) {
        view.setVisibility(View.VISIBLE);
    }

    private void hideViewWithAnimation(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Any dialog already open is closed first, so repeated back presses do not stack dialogs. Save
     * runs the same SaveFilesTask as the save button; discard finishes the activity without
     * saving.
     */
    public void ShowSaveChangesDialog() {
        try {
            dismissAlertDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(Utils.GetDialogContext(getActivity()));
            builder.setTitle(R.string.save_changes);
            builder.setMessage(R.string.save_changes_msg);
            builder.setCancelable(true);

            builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // logic to save changes
                        new SaveFilesTask(true, true).execute(layout_main_frame);
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            builder.setNegativeButton(R.string.discard, new DialogInterface.OnClickListener() {

                @Override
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

            // Buttons exist only after show(), so their text colours can only be set at this
            // point.
            materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.txt_light_gray));
            materialDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Handles the return from EmojisData. A non-empty "emoji_path" is loaded into the backdrop
     * image for all three request codes, so frame, background and people picks all replace the
     * same img_background.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setProgress(false);
        ChangeConstants.adcount++;
        if ((requestCode == 555 || requestCode == 222 || requestCode == 333) && resultCode == RESULT_OK && data != null && data.getExtras() != null
                && data.getExtras().containsKey("emoji_path")) {
            final String imgpath = data.getStringExtra("emoji_path");
            if (imgpath != null && imgpath.length() != 0) {
                Debug.e(TAG, "Result Emojis_path::" + imgpath);
                img_background.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(imgpath).into(img_background);
            }
        }
        // Puts back the touch listener that matches lock_Status after returning from another
        // activity. Locked means touches pass through; unlocked means the picture can be dragged
        // and scaled again.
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
     * Glide loads the URI as a bitmap, and the picture is only set up when the load finishes.
     * Until then img_main stays empty.
     */
    private void displayImage(String imagePath) {
        Uri imageUri = Uri.parse(imagePath);
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(imageUri)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        updateUiheight(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    /**
     * Turns seek_img1 progress into opacity by dividing by 255. For example, 255 gives 1.0
     * (opaque) and 128 gives about 0.502. The cast to float keeps the division from being done on
     * whole numbers, where every value below 255 would give 0.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        img_main.setAlpha((float) progress / 255);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Saves the composed frame. A progress dialog shows on the main thread, the passed layout is
     * rendered and written to disk in the background, and the result decides whether to move on to
     * SharePhoto or show an error toast.
     */
    public class SaveFilesTask extends AsyncTask<RelativeLayout, Void, String> {
        final boolean isShare, isFinish;

        public SaveFilesTask(boolean isShare, boolean isFinish) {
            this.isShare = isShare;
            this.isFinish = isFinish;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Utils.progressDialog(getActivity());
        }

        @Override
        protected String doInBackground(RelativeLayout... params) {
            String filePath = null;

            try {
                // Renders whatever layout_main_frame holds at that moment: picture, mask, gradient
                // and backdrop together, not just img_main.
                Bitmap bmp = Utils.getCacheBitMap(params[0]);
                if (bmp != null) {
                    // The name uses the clock in whole seconds; for example, 1234567890123 ms
                    // gives "IMG_1234567890". The image is saved as PNG at quality 100. A failure
                    // is logged and returns a null path.
                    filePath = Utils.savePicture(getActivity(), bmp, "IMG_" + (System.currentTimeMillis() / 1000), 100, "png");
                }
            } catch (Exception e) {
                Debug.printStackTrace(getActivity(), "SaveFilesTask", e);
            }
            return filePath;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                Utils.progressDialogDismiss();
                save_path = result;
                // A null or empty path means nothing was saved: the user stays in the editor and
                // is told so.
                if (save_path != null && save_path.length() != 0) {
                    isEditChange = false;
                    // On success, SharePhoto gets the saved path under the same "image_uri" key
                    // this editor reads, and the editor closes.
                    Intent intent = new Intent(getApplicationContext(), SharePhoto.class);
                    intent.putExtra("image_uri", save_path);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Closes and clears any dialog from an earlier ShowSaveChangesDialog call. Errors are logged
     * and not thrown, so building the new dialog still goes ahead.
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
     * Fades the view to clear over 100 ms and sets GONE only when the fade ends.
     */
    public void hideView(final View v) {
        v.animate()
                .alpha(0.0f)
                .setDuration(100)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        v.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fades the view to opaque over 100 ms and sets VISIBLE when the fade ends.
     */
    public void showView(final View v) {
        v.animate()
                .alpha(1.0f)
                .setDuration(100)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        v.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Rebuilds the list with 21 entries named filter_0 to filter_20. Entry 0 stands for the
     * unfiltered picture, and entry n ≥ 1 matches the lookup drawable n−1.
     */
    public void addFilters() {
        filters_res.clear();
        for (int i = 0; i < 21; i++) {
            filters_res.add(new FilterModel("filter_" + i, false));
        }
    }

    /**
     * The list is filled on a background thread, but the adapter is created and attached in
     * onPostExecute on the main thread. The first entry, the unfiltered picture, starts out
     * selected.
     */
    public void GPUFilters() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    addFilters();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                recycleGPUList();
                if (filters_res.size() > 0) {
                    filters_res.get(0).isSelected = true;
                }
                adapter_gpu.notifyDataSetChanged();
            }
        }.execute();
    }

    /**
     * A one-row horizontal StaggeredGridLayoutManager lays the filter thumbnails out in a single
     * scrolling line.
     */
    public void recycleGPUList() {
        effects_layout = findViewById(R.id.effects_layout);
        effects_layout.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.HORIZONTAL));
        adapter_gpu = new Adapter_GPU(filters_res, getActivity(), this);
        effects_layout.setAdapter(adapter_gpu);
    }

    /**
     * Marks only the tapped filter as selected, then applies it in the background. filtered_img is
     * first reset to original_img, so the task always starts from the unfiltered picture and
     * filters never stack.
     */
    @Override
    public void onGPUSelectListener(int position, int value) {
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
     * Applies one lookup filter to original_img off the main thread, with a progress dialog shown
     * until the result is set on img_main.
     */
    public class ApplayFilterFilesTask extends AsyncTask<Void, Void, Bitmap> {
        int position;

        public ApplayFilterFilesTask(int position) {
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Utils.progressDialog(getActivity());
        }

        @Override
        protected Bitmap doInBackground(Void... params) {

            try {
                // Position 0 means no filter: the original bitmap is shown as it is.
                if (position == 0) {
                    filtered_img = original_img;
                } else {
                    // The lookup image is found by name, one below the position. For example,
                    // position 3 loads the drawable "lookup2". The shared GPUImage then renders
                    // original_img through it.
                    filter.setBitmap(BitmapFactory.decodeResource(getResources(),
                            getResources().getIdentifier("lookup" + (position - 1), "drawable", getPackageName())));
                    gpuImage.setImage(original_img);
                    gpuImage.setFilter(filter);
                    filtered_img = gpuImage.getBitmapWithFilterApplied();
                }
            } catch (Exception e) {
                // Any failure falls back to the unfiltered picture, so the view shows the original
                // instead of keeping the last filter.
                filtered_img = original_img;
                Debug.PrintException(e);
            }
            return filtered_img;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            Utils.progressDialogDismiss();
            // Closes the progress dialog even when there is no bitmap. img_main is changed only
            // when a bitmap came back.
            if (result != null) {
                img_main.setImageBitmap(result);
            }
        }
    }

    /**
     * Offline, the ad area is hidden and the editor loads at once. Online, adnum 0 loads the
     * editor without waiting for the banner. Any other value opens a progress dialog and passes
     * adtype 1, so the editor opens only after the banner loads or fails.
     */
    private void LoadBannerAD(int adnum) {
        ChangeConstants.adcount++;

        if (Utils.isInternetConnected(getActivity())) {
            if (adnum == 0) {
                LoadGoogleBanner(0);
            } else {
                Utils.progressDialog(getActivity());
                LoadGoogleBanner(1);
            }
        } else {
            findViewById(R.id.ll_ad).setVisibility(View.GONE);
            LoadContent();
        }
    }


    /**
     * With adtype 0, LoadContent is called before the banner type is even checked. B_type chooses
     * the network: 1 is AdMob, 2 is Ad Manager, 3 alternates between them, and 4 or any other
     * value hides the ad area and loads the editor.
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
            // The alternating counter is shared across screens. For example, if the increment
            // makes it 6, the even value chooses AdMob, and 7 would choose Ad Manager.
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
     * The new banner view replaces anything already in frmAdView. With adtype 1, both the load and
     * the failure callbacks open the editor, so it opens either way.
     */
    private void LoadADXBanner(int adtype) {
        adManagerView = new AdManagerAdView(this);
        adManagerView.setAdUnitId(ChangeConstants.B_adx_id);
        adManagerView.setAdSize(AdSize.BANNER);
        frmAdView.removeAllViews();
        frmAdView.addView(adManagerView);

        // A failed load hides the whole ad row, so the editor takes up that space.
        adManagerView.setAdListener(new AdListener() {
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
        });
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        adManagerView.loadAd(adRequest);
    }


    /**
     * Works the same way as the Ad Manager banner, but uses the AdMob unit id and a plain
     * AdRequest.
     */
    private void LoadAdmobBanner(int adtype) {
        admobBAdView = new AdView(this);
        admobBAdView.setAdUnitId(ChangeConstants.B_admob_id);
        admobBAdView.setAdSize(AdSize.BANNER);

        frmAdView.removeAllViews();
        frmAdView.addView(admobBAdView);

        admobBAdView.setAdListener(new AdListener() {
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
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        admobBAdView.loadAd(adRequest);
    }


    /**
     * Pauses whichever banner view was created, before the platform pause runs.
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

    /**
     * Resumes whichever banner view exists, after the platform resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (admobBAdView != null) {
            admobBAdView.resume();
        }
        if (adManagerView != null) {
            adManagerView.resume();
        }
    }

    /**
     * Destroys both banner views if they exist, logging any error so that super.onDestroy always
     * runs.
     */
    @Override
    public void onDestroy() {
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
