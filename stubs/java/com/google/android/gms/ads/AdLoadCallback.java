// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// AdLoadCallback is the base of the full-screen ad load callbacks; here only onAdFailedToLoad is
// ever called.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
