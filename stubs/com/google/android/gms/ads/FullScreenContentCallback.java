// Stand-in for AdMob's FullScreenContentCallback (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
