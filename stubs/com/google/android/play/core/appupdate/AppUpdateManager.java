// Stand-in for Play In-App Update's AppUpdateManager (com.google.android.play:app-update), which no registry serves.
package com.google.android.play.core.appupdate;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {
    @NonNull
    Task<AppUpdateInfo> getAppUpdateInfo();
}
