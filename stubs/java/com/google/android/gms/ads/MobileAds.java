// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// MobileAds.initialize has no SDK to start; it only checks its argument.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
    }
}
