package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

/**
 * The manifest's application. It reads the server setting at start and holds the app-open ad
 * that Splash asks for once its countdown ends.
 */
public class MyApplication extends Application {
    private static final String TAG = "MyApplication";
    private AppOpenAd appOpenAd;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ChangeConstants.ServerUrl = getString(R.string.server_url);
    }

    public void initFacebookMediationAd() {
        MobileAds.initialize(this);
    }

    /**
     * Requests the app-open ad with the id that Splash copied from the server's entry. A failed
     * load leaves no ad, so showAdIfAvailable goes straight on.
     */
    public void initAppOpenManager(Activity activity) {
        AppOpenAd.load(activity, ChangeConstants.A_admob_id, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Debug.e(TAG, "app open ad: " + loadAdError.getMessage());
                        appOpenAd = null;
                    }
                });
    }

    /**
     * Shows the held ad and reports completion when it closes; with no ad it reports at once.
     */
    public void showAdIfAvailable(Activity activity, final OnShowAdCompleteListener listener) {
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                listener.onShowAdComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                listener.onShowAdComplete();
            }
        });
        appOpenAd.show(activity);
    }
}
