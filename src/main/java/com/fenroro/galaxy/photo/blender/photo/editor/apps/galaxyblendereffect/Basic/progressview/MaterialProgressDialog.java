/*
 * Modal loading dialog that holds the ProgressWheel from the inflated md_progress layout. Callers
 * build it on an Activity, may set the wheel colour, then call run to show it and ClosePD to hide
 * it; both catch and log any exception instead of passing it to the caller.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.progressview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding.MdProgressBinding;

/**
 * Blocking spinner dialog built on R.layout.md_progress: no title, transparent background and it
 * cannot be cancelled by the user.
 */
public class MaterialProgressDialog extends Dialog {
    /**
     * Kept so run can check whether the owning activity is finishing.
     */
    private final Context mContext;
    private final ProgressWheel progressWheel;

    public MaterialProgressDialog(Context context) {
        super(context);
        mContext = context;
        // Must come before setContentView, which the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        MdProgressBinding binding = MdProgressBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        progressWheel = binding.progressWheel;
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setLoaderColor(int color) {
        progressWheel.setBarColor(color);
    }

    /**
     * Shows the dialog unless it is already up or its activity is going away.
     */
    public void run() {
        try {
            // Showing a dialog over a finishing activity can throw, so it is skipped.
            if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                return;
            }
            if (!isShowing()) {
                show();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    public void ClosePD() {
        try {
            // Dismissing only when shown lets ClosePD be called repeatedly.
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
}
