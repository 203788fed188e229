// Stand-in for Play In-App Update's AppUpdateInfo (com.google.android.play:app-update), which no registry serves.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int installStatus;

    AppUpdateInfo(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
