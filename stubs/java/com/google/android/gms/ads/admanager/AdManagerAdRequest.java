// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// AdManagerAdRequest is the Ad Manager flavour of AdRequest; it carries nothing extra here.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    public static final class Builder extends AdRequest.Builder {
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
