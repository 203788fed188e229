// Stand-in for AdMob's MobileAds (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }
}
