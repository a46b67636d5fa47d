// Stand-in for Google Mobile Ads' banner view (no registry serves the SDK): an empty view that
// never loads or shows an ad and never calls its listener. Only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad service here: nothing is loaded, so the listener is never told of an ad. */
    public void loadAd(AdRequest request) {
    }

    /** Nothing is loaded here, so pausing, resuming and destroying hold nothing to stop or free. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
