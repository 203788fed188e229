// Stand-in for AdMob's AdError (com.google.android.gms:play-services-ads), which no registry serves.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdError {
    public AdError(int code, @NonNull String message, @NonNull String domain, @Nullable AdError cause) {
    }
}
