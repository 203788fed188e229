// Stand-in for AdMob's RewardedAdLoadCallback (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
