/*
 * Queuing and sending happen in two steps. syncContributions queues work only when the given list
 * has entries. The system then runs onHandleWork on a background thread, which reads the pending
 * contributions again from AppSessionManager.
 */
package com.seltavik.ld.dict.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import java.util.List;

import app.database.AppSessionManager;
import app.database.DictionaryHelper;

/**
 * Sends the contributions queued while offline to the cloud store, in the background.
 */
public class SavePendingContributionToFirebase extends JobIntentService {
    private static final int JOB_ID = 2146;

    /**
     * The list only decides whether to queue, and it must not be null. The intent is what gets
     * queued, under the fixed JOB_ID.
     */
    public static void syncContributions(Context context, List contributions, Intent intent) {
        if (!contributions.isEmpty()) {
            enqueueWork(context, SavePendingContributionToFirebase.class, JOB_ID, intent);
        }
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        DictionaryHelper.savePendingContributions(this, AppSessionManager.getInstance().getPendingContributions());
    }
}
