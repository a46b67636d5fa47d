// Stand-in for Google Mobile Ads' start-up call (no registry serves the SDK): does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
