// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// AdManagerInterstitialAd.load ends in onAdFailedToLoad on the main looper, like InterstitialAd.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest, AdManagerInterstitialAdLoadCallback loadCallback) {
        loadCallback.noFill();
    }
}
