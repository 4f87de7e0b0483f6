// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// AdListener receives banner events; every method does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
