/*
 * Ties a grid cell's pulse animation to the detail screen: taps on the owning PeopleGridActivity
 * are blocked while it runs, and FeatureDetailActivity opens for the tapped position only when it
 * ends.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;

import listeners.DetailListener;

class DetailCallback implements DetailListener {
    final PeopleGridActivity activity;
    final int position;

    DetailCallback(PeopleGridActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onAnimationStarted() {
        activity.clickEnabled = false;
    }

    @Override
    public void onAnimationFinished() {
        activity.clickEnabled = true;
        Intent detailIntent = new Intent(activity, FeatureDetailActivity.class);
        detailIntent.putExtra("fromPage", "GridView Page");
        // The position sent next indexes into this id list, so both must come from the same
        // showItems call.
        detailIntent.putIntegerArrayListExtra("usp_detail_term_ids", activity.termIds);
        detailIntent.putExtra("usp_detail_term_pos", position);
        detailIntent.putExtra("usp_detail_title", activity.pageTitle + " Details");
        detailIntent.putExtra("usp_data_set_name", activity.dataSetName);
        activity.startActivity(detailIntent);
    }
}
