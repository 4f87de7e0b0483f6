package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.progressview.MaterialProgressDialog;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Static helpers shared by the screens: connectivity, blocking progress dialogs, preferences and
 * bitmap capture and saving.
 */
public class Utils {
    // Dialog for ordinary blocking work, and a separate one used while an interstitial loads.
    private static MaterialProgressDialog progressDialog;
    private static MaterialProgressDialog progressDialog2;

    public static boolean isInternetConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            Debug.PrintException(e);
            return false;
        }
    }

    /**
     * Closes the old dialog (it may belong to another screen) and shows a new one on context.
     */
    private static MaterialProgressDialog showProgress(Context context, MaterialProgressDialog old) {
        closeProgress(old);
        try {
            MaterialProgressDialog dialog = new MaterialProgressDialog(GetDialogContext(context));
            dialog.setLoaderColor(context.getResources().getColor(R.color.colorPrimary));
            dialog.run();
            return dialog;
        } catch (Exception e) {
            Debug.PrintException(e);
            return null;
        }
    }

    private static void closeProgress(MaterialProgressDialog dialog) {
        if (dialog != null) {
            dialog.ClosePD();
        }
    }

    public static void progressDialog(Context context) {
        progressDialog = showProgress(context, progressDialog);
    }

    public static void progressDialogDismiss() {
        closeProgress(progressDialog);
        progressDialog = null;
    }

    public static void progressDialog2(Context context) {
        progressDialog2 = showProgress(context, progressDialog2);
    }

    public static void progressDialogDismiss2() {
        closeProgress(progressDialog2);
        progressDialog2 = null;
    }

    public static void setPref(Context context, String key, String value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }

    public static String getPref(Context context, String key, String defValue) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getString(key, defValue);
    }

    /**
     * Context that dialogs are built on: the activity passed in.
     */
    public static Context GetDialogContext(Context context) {
        return context;
    }

    /**
     * Renders the view as it currently looks into a new bitmap of the view's size, or null when
     * the view has not been laid out yet.
     */
    public static Bitmap getCacheBitMap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap to the saved-work folder as name.format ("png" is lossless, "jpg"/"jpeg"
     * use quality) and returns its absolute path, or null on failure.
     */
    public static String savePicture(Context context, Bitmap bitmap, String name, int quality, String format) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(ChangeConstants.getDir_My(context) + name + "." + format);
        Bitmap.CompressFormat compressFormat = "png".equalsIgnoreCase(format)
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(compressFormat, quality, out)) {
                return null;
            }
        } catch (Exception e) {
            Debug.PrintException(e);
            return null;
        }
        refreshdeleteGallery(context, file);
        return file.getAbsolutePath();
    }

    /**
     * Tells the media scanner the file was added, changed or removed.
     */
    public static void refreshdeleteGallery(Context context, File file) {
        try {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Crops away the fully transparent margin, keeping the bounding box of pixels with alpha > 0.
     * A bitmap with no such pixel is returned as is.
     */
    public static Bitmap EraseFni(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] row = new int[width];
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                if ((row[x] >>> 24) != 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    bottom = y;
                }
            }
        }
        if (right < 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
