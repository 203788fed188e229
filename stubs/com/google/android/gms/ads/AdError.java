// Stand-in for AdMob's AdError (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads;

public class AdError {
}
