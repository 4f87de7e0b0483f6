package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * App-wide settings: the remote ad config filled in by Splash, the ad counters, the server base
 * URL and the saved-work folder, plus the share helpers.
 */
public class ChangeConstants {
    // Remote config, copied from the server response by Splash. Type 0 means no ad.
    public static int App_update = 0;
    // Number of counted actions after which an interstitial is requested again.
    public static int App_counter = 3;
    public static int A_type = 0;
    public static int A_loader = 0;
    public static String A_admob_id = "";
    public static String A_adx_id = "";
    public static int B_type = 0;
    public static int B_loader = 0;
    public static String B_admob_id = "";
    public static String B_adx_id = "";
    public static int N_type = 0;
    public static int N_loader = 0;
    public static String N_admob_id = "";
    public static String N_adx_id = "";
    public static int I_type = 0;
    public static int I_loader = 0;
    public static String I_admob_id = "";
    public static String I_adx_id = "";
    public static int R_type = 0;
    public static int R_loader = 0;
    public static String R_admob_id = "";
    public static String R_adx_id = "";

    public static int adcount = 0;
    public static int adcountADSI = 0;
    public static int adcountADSBanner = 0;

    // Set by MyApplication.onCreate from R.string.server_url.
    public static String ServerUrl = "";

    public static String getServerUrlPath(String path) {
        return ServerUrl + path;
    }

    /**
     * Folder holding the user's saved work, created on first use. Ends with "/" so a file name
     * can be appended directly.
     */
    public static String getDir_My(Context context) {
        File dir = new File(context.getFilesDir(), "MyWork");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    private static Intent getShareIntent(Activity activity, String path) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static void ShareImage(Activity activity, String path) {
        try {
            activity.startActivity(Intent.createChooser(getShareIntent(activity, path), "Share Image"));
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Shares straight to one app (e.g. "com.whatsapp"). A toast tells the user when it is missing.
     */
    public static void shareImageDialog(Activity activity, String path, String packageName) {
        try {
            Intent intent = getShareIntent(activity, path);
            intent.setPackage(packageName);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "App not installed.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
}
