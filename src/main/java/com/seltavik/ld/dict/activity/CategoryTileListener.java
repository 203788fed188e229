/*
 * Handles the start and end of the shake animation that HomeActivity runs on its category tile
 * through DictionaryHelper.animateShake. At the start it plays the tile click sound when the home
 * screen's soundEnabled is set and disables the tiles array; at the end it logs a user_action
 * event and opens CategoriesIngredientsActivity.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.view.View;

import app.database.DictionaryHelper;
import com.seltavik.ld.dict.R;

import listeners.DetailListener;

import analytics.Analytics;

class CategoryTileListener implements DetailListener {

    private final HomeActivity home;
    /**
     * The same array HomeActivity passes to every tile listener, so one tile's animation disables
     * all five home tiles.
     */
    private final View[] tiles;

    CategoryTileListener(HomeActivity home, View[] tiles) {
        this.home = home;
        this.tiles = tiles;
    }

    @Override
    public void onAnimationFinished() {
        // The shared tiles are re-enabled before the categories screen starts. Only onAnimationFinished
        // enables them again after onAnimationStarted disabled them.
        DictionaryHelper.setViewsEnabled(tiles, true);
        String screenName = "Category clicked";
        String action = "from home";
        Analytics.getInstance(home).logEvent("user_action", screenName, action);
        Intent intent = new Intent(home, CategoriesIngredientsActivity.class);
        intent.putExtra("pagename", "toc");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        home.startActivity(intent);
    }

    @Override
    public void onAnimationStarted() {
        if (home.soundEnabled) home.soundPlayer.playSound(R.raw.tile_click);
        DictionaryHelper.setViewsEnabled(tiles, false);
    }
}
