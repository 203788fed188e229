/*
 * Keeps one FirebaseAnalytics client in a lazily built, synchronized singleton and turns screen
 * views and category, action and label triples into logged events, each carried in a new Bundle.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen views and user actions, sent to the analytics service.
 */
public class Analytics {
    private static Analytics instance;
    private final FirebaseAnalytics firebaseAnalytics;

    private Analytics(Context context) {
        // The application context is passed, so the process-wide client does not depend on the
        // lifetime of the caller's context.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    /**
     * The context matters only on the first call; later calls return the instance built then,
     * whatever they pass.
     */
    public static synchronized Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics(context);
        }
        return instance;
    }

    public void trackScreen(String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    public void logEvent(String category, String action, String label) {
        Bundle params = new Bundle();
        params.putString("action", action);
        params.putString("label", label);
        // The category becomes the event name itself, with action and label as its two parameters.
        firebaseAnalytics.logEvent(category, params);
    }
}
