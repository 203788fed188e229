package com.seltavik.ld.dict.archit;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * The application: the app-wide preferences, flags and cloud stores, and the screen in front.
 */
public class GlobalApplication extends Application {
    /** The "myPref" preferences, set before any screen starts. */
    public static SharedPreferences preferences;
    /** True once the local favourites were merged with the cloud store's. */
    public static boolean isFavouritesSynced;
    /** Set when the day/night choice changed, so list screens redraw. */
    public static boolean themeChanged;
    /** Set by the exit screen's confirmation while the app closes. */
    public static boolean isExitFromApp;

    private static GlobalApplication instance;
    private Activity currentActivity;

    public static GlobalApplication getInstance() {
        return instance;
    }

    public static FirebaseFirestore getFirestore() {
        return FirebaseFirestore.getInstance();
    }

    public static FirebaseFirestore getUserFirestore() {
        return FirebaseFirestore.getInstance();
    }

    public static FirebaseFirestore getContributionFirestore() {
        return FirebaseFirestore.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences("myPref", MODE_PRIVATE);
    }

    /** The screen in front; it hears of purchases that change the banner. Null clears it. */
    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
