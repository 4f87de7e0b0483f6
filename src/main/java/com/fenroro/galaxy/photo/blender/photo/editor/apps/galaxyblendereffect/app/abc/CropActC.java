/*
 * Shows a picture in a square crop frame, lets the user turn it in 90-degree steps, and hands the
 * cropped result to the next screen. Pictures pass between screens through the static
 * Home.MainBitmap, and the extra image_uri set to "BITMAP" tells a screen to read from there.
 * Otherwise image_uri is a path that Glide loads. When Home.editor_type is 1, the crop goes to
 * BgRM for a result, Utils.EraseFni is then applied, and AIBlend opens. Any other editor_type
 * saves the crop as a PNG file and opens ShapeCrop. Each heavy step runs in an AsyncTask, with the
 * shared progress dialog shown before it and dismissed after it.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.isseiaoki.simplecropview.CropImageView;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Utils;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropActC extends LocalActivity {

    String TAG = "CropAct";

    FrameLayout frm_rotate;
    LinearLayout ll_next;
    LinearLayout ll_back;

    CropImageView cropImageView;

    /**
     * Set freshly by PerformNext just before getCropBitmap, which writes to it. It stays null on
     * the editor_type 1 path.
     */
    File outputFile;

    /**
     * Either the literal "BITMAP", meaning use Home.MainBitmap, or a source Glide can load. It
     * stays null if the intent lacks the image_uri extra.
     */
    String file_path;

    /**
     * Rotation counter kept only for the rotate button. It starts at 0 for each new activity
     * instance and is not restored.
     */
    int degree = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_act);

        // Must run before initView, which reads file_path without a null check.
        getIntentData();
        initView();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("image_uri")) {
                file_path = bundle.getString("image_uri");
                Debug.e(TAG, "file_path:" + file_path);
            }
        }
    }

    private void initView() {

        TextView txt_head_title = findViewById(R.id.header_name);
        txt_head_title.setText("Crop");

        ll_next = findViewById(R.id.ll_next);
        ll_next.setOnClickListener(mOnClickListener);
        ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(mOnClickListener);
        cropImageView = findViewById(R.id.cropimageview);

        cropImageView.setCropMode(CropImageView.CropMode.SQUARE);

        cropImageView.setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
        cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);

        cropImageView.setFrameColor(ContextCompat.getColor(getActivity(), R.color.frame));
        cropImageView.setHandleColor(ContextCompat.getColor(getActivity(), R.color.handle));
        cropImageView.setGuideColor(ContextCompat.getColor(getActivity(), R.color.guide));

        // Called before either branch, so any dialog left open is closed even on the "BITMAP"
        // path, which loads nothing.
        Utils.progressDialogDismiss();
        if (file_path.equals("BITMAP")) {
            // Shows the shared bitmap object itself, so the next screen's crop replaces the
            // reference rather than changing this image.
            cropImageView.setImageBitmap(Home.MainBitmap);
        } else {
            // The load is asynchronous, so the crop view is empty until onResourceReady runs on
            // the main thread.
            Glide.with(getApplicationContext()).asBitmap().
                    load(file_path).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Utils.progressDialogDismiss();
                    cropImageView.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        frm_rotate = findViewById(R.id.frm_rotate);

        frm_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // degree cycles 0, 90, 180, 270 and wraps. rotateImage turns the image by the given
                // angle on top of its current one, so every tap turns it by 90 degrees.
                degree += 90;
                if (degree >= 360) {
                    degree = 0;
                }

                if (degree == 0) {
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                } else if (degree == 90) {
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                } else if (degree == 180) {
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                } else if (degree == 270) {
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                }
            }
        });
    }

    /**
     * Tells the buttons apart by object identity against the fields set in initView. The ad
     * counter goes up on every click, back included.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ChangeConstants.adcount++;

            if (v == ll_next) {
                if (Home.editor_type == 1)
                    PerformNextAuto();
                else
                    PerformNext();
            } else if (v == ll_back) {

                onBackPressed();
            }
        }
    };

    /**
     * Runs on the background thread of PerformNext. It crops from the view's current rotation and
     * frame, then replaces Home.MainBitmap with the crop before writing it. PNG is lossless, so
     * the quality value 100 has no effect.
     */
    private String getCropBitmap() {
        Home.MainBitmap = cropImageView.getCroppedBitmap();

        // A failed write is only logged. The path is still returned, so the caller
        // proceeds either way.
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            Home.MainBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The absolute path is returned even when the write failed, as long as no runtime
        // exception escaped.
        Utils.refreshdeleteGallery(getActivity(), outputFile);
        return outputFile.getAbsolutePath();
    }

    /**
     * Same flow as getCropBitmap, but the stored and written bitmap is the circular version of the
     * crop.
     */
    private String getCropBitmapC() {
        Bitmap croppedBitmap = cropImageView.getCroppedBitmap();
        Home.MainBitmap = cropImageView.getCircularBitmap(croppedBitmap);

        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            Home.MainBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Utils.refreshdeleteGallery(getActivity(), outputFile);
        return outputFile.getAbsolutePath();
    }

    /**
     * Writes the crop to app-private storage and then moves to ShapeCrop, which reads
     * Home.MainBitmap because of the "BITMAP" extra.
     */
    private void PerformNext() {

        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Utils.progressDialog(getActivity());
            }

            @Override
            protected String doInBackground(Void... voids) {
                String cPath = null;

                try {
                    // The millisecond timestamp gives each save its own name, for example
                    // cropped_<millis>.png.
                    outputFile = new File(getFilesDir(), "cropped_" + System.currentTimeMillis() + ".png");
                    cPath = getCropBitmap();
                } catch (Exception e) {
                    // On failure cPath stays null, so onPostExecute closes the dialog but stays on
                    // this screen.
                    Debug.printStackTrace(getActivity(), "cropped_", e);
                }
                return cPath;
            }

            @Override
            protected void onPostExecute(String newFilePath) {
                super.onPostExecute(newFilePath);

                Utils.progressDialogDismiss();
                // Only a non-null path opens ShapeCrop and finishes, so after a failure the user
                // can try again.
                if (newFilePath != null) {
                    Intent intent = new Intent(getActivity(), ShapeCrop.class);
                    intent.putExtra("image_uri", "BITMAP");
                    startActivity(intent);
                    finish();
                }
            }
        }.execute();
    }

    /**
     * Crops without writing a file, then waits for BgRM to return through request code 777.
     */
    private void PerformNextAuto() {

        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Utils.progressDialog(getActivity());
            }

            @Override
            protected Bitmap doInBackground(Void... voids) {
                // getCroppedBitmap reads the crop view from the background thread here, unlike the
                // main-thread UI work elsewhere.
                return cropImageView.getCroppedBitmap();
            }

            @Override
            protected void onPostExecute(Bitmap croppedBitmap) {
                super.onPostExecute(croppedBitmap);

                Utils.progressDialogDismiss();

                Home.MainBitmap = croppedBitmap;

                Intent intent = new Intent(getActivity(), BgRM.class);
                // This activity stays open, because the result comes back to onActivityResult.
                startActivityForResult(intent, 777);
            }
        }.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is checked, so any result code from BgRM, cancel included, leads
        // to performEarseFini.
        if (requestCode == 777)
            performEarseFini();
    }

    /**
     * Applies Utils.EraseFni to whatever Home.MainBitmap holds after BgRM returns, then opens
     * AIBlend and finishes.
     */
    private void performEarseFini() {

        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Utils.progressDialog(getActivity());
            }

            @Override
            protected Bitmap doInBackground(Void... voids) {

                Bitmap shapeBitmap = null;
                try {
                    shapeBitmap = Utils.EraseFni(Home.MainBitmap);
                } catch (Exception e) {
                    // An exception leaves shapeBitmap null, and that null is still stored in
                    // Home.MainBitmap below.
                    Debug.printStackTrace(getActivity(), "erase_", e);
                }
                return shapeBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap erasedBitmap) {
                super.onPostExecute(erasedBitmap);

                Utils.progressDialogDismiss();
                Home.MainBitmap = erasedBitmap;

                Intent intent = new Intent(getActivity(), AIBlend.class);
                // AIBlend gets no path, only the "BITMAP" marker, so it depends on Home.MainBitmap
                // being set just above.
                intent.putExtra("image_uri",  "BITMAP" );
                startActivity(intent);
                finish();
            }
        }.execute();
    }
}
