// Stand-in for Google Mobile Ads' ad listener (no registry serves the SDK). The stand-in views
// never load an ad, so they never call it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
