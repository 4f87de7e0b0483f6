// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// FullScreenContentCallback receives full-screen ad events; no ad loads, so none is ever shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
