// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// Load callback for AdManagerInterstitialAd: here only onAdFailedToLoad is ever called.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AdManagerInterstitialAdLoadCallback
        extends AdLoadCallback<AdManagerInterstitialAd> {
}
