// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// AdRequest carries no targeting here; it is only built and passed to a load call.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
