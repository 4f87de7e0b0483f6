// Stand-in for the Google Mobile Ads SDK: there is no ad network here, so every load fails.
// AdSize is a banner size; nothing is laid out for it here.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
