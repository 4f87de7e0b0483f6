// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// MobileAds.initialize has no SDK to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {
    }
}
