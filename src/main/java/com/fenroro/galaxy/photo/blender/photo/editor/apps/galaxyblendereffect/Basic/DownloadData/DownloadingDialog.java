/*
 * Full-screen, untitled, white dialog with a title, a numeric progress bar, a percent label and a
 * close button. Views are looked up in onCreate, which runs when the dialog is first shown. Owners
 * push percentages through UpdateProgress and may link an AsyncTask with setAsync. The close
 * button acts only when a cancel listener was given: it notifies the listener, dismisses the
 * dialog, then cancels the linked task.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.DownloadData;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

import java.util.Objects;

public class DownloadingDialog extends Dialog {
    public String TAG = "CustomDownloadingDialog";
    public Context mActivity;
    public String title;
    public TextView txt_percent;
    public NumberProgressBar roundProgress;
    public Button imgClose;
    /**
     * Task the close button cancels; set through setAsync and may stay null.
     */
    public AsyncTask async;
    public DialogCancelListener dialogCancelListener;

    public DownloadingDialog(final Context activity, String title, DialogCancelListener dialogCancelListener) {
        super(activity);
        mActivity = activity;
        this.title = title;
        this.dialogCancelListener = dialogCancelListener;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Has to come before setContentView; a failure is only logged, so the dialog still
            // builds.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            Debug.printStackTrace(mActivity, "CustomDownloadingDialog", e);
        }

        setContentView(R.layout.downloadingdialog);

        try {
            // requireNonNull turns a missing window into an exception caught below, which also
            // skips the background and flag calls.
            Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(android.R.color.white);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        } catch (Exception e) {
            Debug.printStackTrace(mActivity, "CustomDownloadingDialog", e);
        }

        TextView txt_roung_pg_title = findViewById(R.id.txt_roung_pg_title);

        // With a null title the layout's own text stays.
        if (title != null) {
            txt_roung_pg_title.setText(title);
        }

        imgClose = findViewById(R.id.imgClose);
        txt_percent = findViewById(R.id.txt_percent);
        roundProgress = findViewById(R.id.roung_pg_bar);


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the button does nothing, not even dismiss.
                if (dialogCancelListener != null) {
                    dialogCancelListener.responce(true);
                    dismiss();

                    if (async != null) {
                        // true lets AsyncTask interrupt the worker thread if it is running.
                        async.cancel(true);
                    }
                }
            }
        });
    }

    /**
     * Expects a percentage, e.g. 42 makes the label read "42 %". Before onCreate has run the views
     * are null: the bar is skipped and the failing setText is caught and logged.
     */
    public void UpdateProgress(int pg_vl) {
        try {
            if (roundProgress != null) {
                roundProgress.setProgress(pg_vl);
                Debug.e(TAG, "Progress Value ==> " + pg_vl);
            }
            txt_percent.setText(String.valueOf(pg_vl) + " %");

        } catch (Exception e) {
            Debug.PrintException(e);
        }

    }

    public void setAsync(AsyncTask async) {
        this.async = async;
    }

}
