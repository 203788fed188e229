// Stand-in for Play In-App Update's AppUpdateManagerFactory (com.google.android.play:app-update), which no registry serves: no update is ever available.
package com.google.android.play.core.appupdate;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.InstallStatus;

public class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    @NonNull
    public static AppUpdateManager create(@NonNull Context context) {
        return () -> Tasks.forResult(new AppUpdateInfo(InstallStatus.UNKNOWN));
    }
}
