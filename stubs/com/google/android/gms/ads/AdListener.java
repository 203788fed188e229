// Stand-in for AdMob's AdListener (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
