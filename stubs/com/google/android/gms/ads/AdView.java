/*
 * Stand-in for Google Mobile Ads, which no package registry serves: only the members this app
 * calls. There is no ad network here, so no ad is ever loaded or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * The banner: an empty view, since no ad ever arrives.
 */
public class AdView extends View {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * No ad is shown, so the banner takes no height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }
}
