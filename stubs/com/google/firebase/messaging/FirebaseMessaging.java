// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which no registry serves: topic subscriptions go to the log.
package com.google.firebase.messaging;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final String TAG = "FirebaseMessaging";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    @NonNull
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Task<Void> subscribeToTopic(@NonNull String topic) {
        // Only logs and succeeds at once; real Firebase registers with the server and can fail.
        Log.i(TAG, "subscribed to topic " + topic);
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> unsubscribeFromTopic(@NonNull String topic) {
        Log.i(TAG, "unsubscribed from topic " + topic);
        return Tasks.forResult(null);
    }
}
