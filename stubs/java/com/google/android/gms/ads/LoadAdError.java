// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// LoadAdError is the error handed to onAdFailedToLoad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
