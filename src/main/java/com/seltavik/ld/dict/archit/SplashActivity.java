package com.seltavik.ld.dict.archit;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.activity.HomeActivity;
import com.seltavik.ld.dict.util.NotificationScheduler;

import app.database.AppSessionManager;
import app.preferences.AppSharedPreferences;

/**
 * The launcher: prepares the database, marks the app as started and opens Home with the extras of
 * a notification that started the app.
 */
public class SplashActivity extends AppCompatActivity {
    /** 1 once the app has started through this screen; a screen opened without it comes back here. */
    public static int launchState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        AppSessionManager.prepare(this);
        if (AppSharedPreferences.getShowWordOfTheDay(this)) {
            new NotificationScheduler(this).scheduleJob();
        }
        launchState = 1;

        Intent home = new Intent(this, HomeActivity.class);
        if (getIntent().getExtras() != null) {
            home.putExtras(getIntent().getExtras());
        }
        startActivity(home);
        finish();
    }
}
