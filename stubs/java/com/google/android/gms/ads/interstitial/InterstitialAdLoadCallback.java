// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// Load callback for InterstitialAd: here only onAdFailedToLoad is ever called.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
