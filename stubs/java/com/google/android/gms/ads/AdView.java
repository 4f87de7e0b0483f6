// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// AdView is the AdMob banner view; see BaseAdView for its behaviour.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
