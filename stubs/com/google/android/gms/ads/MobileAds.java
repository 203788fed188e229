// Stand-in for AdMob's MobileAds (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    /** There is no ad network to reach, so there is nothing to start. */
    public static void initialize(@NonNull Context context) {
        Log.i("Ads", "Mobile ads initialized (no ad network: every request reports no fill)");
    }
}
