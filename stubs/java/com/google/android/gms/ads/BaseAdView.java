// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// BaseAdView is the banner container shared by AdView and AdManagerAdView: it stays empty, and
// loadAd posts onAdFailedToLoad to the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError("No fill."));
                }
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    /** After destroy, a pending load result is dropped. */
    public void destroy() {
        destroyed = true;
    }
}
