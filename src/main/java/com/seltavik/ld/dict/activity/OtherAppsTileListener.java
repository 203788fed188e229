/*
 * Handles the shake animation of the other-apps tile: at the start it plays the click sound if
 * enabled and disables the shared tiles; at the end it enables them, opens a fixed web page in a
 * custom tab and logs the click.
 */
package com.seltavik.ld.dict.activity;

import android.view.View;

import app.database.DictionaryHelper;
import com.seltavik.ld.dict.R;

import listeners.DetailListener;

import analytics.Analytics;

class OtherAppsTileListener implements DetailListener {

    private final HomeActivity home;
    private final View[] tiles;

    OtherAppsTileListener(HomeActivity home, View[] tiles) {
        this.home = home;
        this.tiles = tiles;
    }

    @Override
    public void onAnimationFinished() {
        DictionaryHelper.setViewsEnabled(tiles, true);
        DictionaryHelper.openCustomTab(home, "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
        Analytics.getInstance(home).logEvent("user_action", "Featured clicked", "Other apps");
    }

    @Override
    public void onAnimationStarted() {
        if (home.soundEnabled) home.soundPlayer.playSound(R.raw.tile_click);
        DictionaryHelper.setViewsEnabled(tiles, false);
    }
}
