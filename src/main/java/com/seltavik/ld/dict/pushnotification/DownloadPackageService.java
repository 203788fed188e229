package com.seltavik.ld.dict.pushnotification;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import tasks.DatabaseDownloadTask;

/**
 * An {@link JobIntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class DownloadPackageService extends JobIntentService {

    public DownloadPackageService() {
    }

    /**
     * Any non-null work intent starts a DatabaseDownloadTask. The intent's contents are never
     * read.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        if (intent != null) {
            new DatabaseDownloadTask(this).execute();
        }
    }
}
