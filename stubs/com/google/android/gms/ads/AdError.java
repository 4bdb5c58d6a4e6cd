/*
 * Stand-in for Google Mobile Ads, which no package registry serves: only the members this app
 * calls. There is no ad network here, so no ad is ever loaded or shown.
 */
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }
}
