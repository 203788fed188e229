// Stand-in for AdMob's LoadAdError (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads;

public final class LoadAdError {
}
