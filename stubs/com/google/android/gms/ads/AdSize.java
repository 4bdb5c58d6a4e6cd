/*
 * Stand-in for Google Mobile Ads, which no package registry serves: only the members this app
 * calls. There is no ad network here, so no ad is ever loaded or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    /**
     * A banner as wide as asked, in dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
