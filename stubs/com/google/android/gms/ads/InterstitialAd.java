// Stand-in for Google Mobile Ads' full-screen ad (no registry serves the SDK): never loads or shows an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ad service here: nothing is loaded. */
    public void loadAd(AdRequest request) {
    }
}
