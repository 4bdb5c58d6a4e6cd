/*
 * Stand-in for Google Mobile Ads, which no package registry serves: only the members this app
 * calls. There is no ad network here, so no ad is ever loaded or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * Nothing to start: reports at once that initialization is complete.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}
