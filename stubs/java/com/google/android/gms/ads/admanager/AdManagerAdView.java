// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// AdManagerAdView is the Ad Manager banner view; see BaseAdView for its behaviour.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }
}
