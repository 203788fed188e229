package com.seltavik.ld.dict.pushnotification;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives the pushes: each data pair becomes an extra of the same name (intent_fcm_message_str,
 * intent_fcm_update_data_body_str, imageName, intent_fcm_next_ready_topic) for FcmUpdateDbIntentService.
 */
public class FcmMessagingService extends FirebaseMessagingService {
    private static final int JOB_ID = 2147;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        Intent work = new Intent();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            work.putExtra(entry.getKey(), entry.getValue());
        }
        JobIntentService.enqueueWork(this, FcmUpdateDbIntentService.class, JOB_ID, work);
    }
}
