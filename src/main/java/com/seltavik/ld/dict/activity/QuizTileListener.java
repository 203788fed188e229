/*
 * Handles the shake animation of the quiz tile on HomeActivity: at the end it enables the shared
 * tiles again, logs a user_action event and opens SelectQuizTypeAndCatActivity with fromPage set
 * to Home Page.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.view.View;

import app.database.DictionaryHelper;
import com.seltavik.ld.dict.R;

import listeners.DetailListener;

import analytics.Analytics;

class QuizTileListener implements DetailListener {

    private final HomeActivity home;
    private final View[] tiles;

    QuizTileListener(HomeActivity home, View[] tiles) {
        this.home = home;
        this.tiles = tiles;
    }

    @Override
    public void onAnimationFinished() {
        // Enabled before startActivity, so the tiles respond again when the user comes back to the
        // home screen.
        DictionaryHelper.setViewsEnabled(tiles, true);
        String screenName = "Select Quiz Categories clicked";
        String action = "from home";
        Analytics.getInstance(home).logEvent("user_action", screenName, action);
        Intent dm = new Intent(home, SelectQuizTypeAndCatActivity.class);
        dm.putExtra("fromPage", "Home Page");
        // SINGLE_TOP keeps a quiz selection screen that is already on top from being opened a
        // second time.
        dm.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        home.startActivity(dm);
    }

    @Override
    public void onAnimationStarted() {
        // Disables all shared tiles. Only an onAnimationFinished call enables them again.
        if (home.soundEnabled) home.soundPlayer.playSound(R.raw.tile_click);
        DictionaryHelper.setViewsEnabled(tiles, false);
    }
}
