// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// AdLoadCallback is the base of the full-screen ad load callbacks.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** How every load ends here: onAdFailedToLoad, posted on the main looper. */
    public final void noFill() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onAdFailedToLoad(new LoadAdError("No fill."));
            }
        });
    }
}
