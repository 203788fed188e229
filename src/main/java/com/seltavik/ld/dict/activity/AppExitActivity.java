/*
 * Shows an exit confirmation screen and, unless the "ispremium" preference is true, a
 * medium-rectangle banner ad. The overridden finish() always returns RESULT_OK with the boolean
 * extra "is_to_app_exit" set to isExitConfirmed, so the caller learns the choice whichever way the
 * screen closes. Only the "Yes" handler sets that flag, and it also clears
 * GlobalApplication.isExitFromApp before finishing. "Not Now" finishes with the flag still false.
 * Back presses are ignored until the exit is confirmed.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.GlobalApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AppExitActivity extends ActionBarImplementation {
    private AdView adView;
    private SharedPreferences preferences;
    private LinearLayout bannerContainer;


    /**
     * Stays false until "Yes" is pressed; finish() copies it into the result and onBackPressed()
     * uses it to decide whether back may close the screen.
     */
    private boolean isExitConfirmed;


    private void yesOnClick(View v) {
        isExitConfirmed = true;
        GlobalApplication.isExitFromApp = false;
        finish();
    }

    private void NotNowOnClick(View v) {
        finish();
    }


    /**
     * Builds the ad inside banner_container when preferences are loaded and the user is not
     * premium; otherwise the container is collapsed to height 0. Any exception from the lookup or
     * the layout params is caught and printed, so a missing container never stops onCreate.
     */
    public void loadBannerAd() {


        try {

            bannerContainer = (LinearLayout) findViewById(R.id.banner_container);

            if (preferences != null && !preferences.getBoolean("ispremium", false)) {

                // The failure paths set the height to 0, so the size must be restored to wrap
                // content before an ad is added.
                bannerContainer.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                bannerContainer.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;

                // Clearing the container first means a repeated call replaces the old AdView
                // instead of stacking a second one.
                bannerContainer.removeAllViews();
                adView = new AdView(this);

                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                adView.setLayoutParams(new ViewGroup.LayoutParams(

                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));


                bannerContainer.addView(adView);


                try {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = null;
                    if (adView != null) {
                        adRequest = builder.build();
                    }
                    // Start loading the ad in the background.
                    adView.loadAd(adRequest);


                    // The callbacks arrive asynchronously. A failed load collapses the container
                    // to height 0 so no empty box is left. A successful load restores wrap-content
                    // height and requests layout on both the container and the ad.
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {

                            bannerContainer.getLayoutParams().height = 0;
                            bannerContainer.requestLayout();
                            super.onAdFailedToLoad(adError);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            bannerContainer.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            bannerContainer.requestLayout();
                            adView.requestLayout();
                        }

                    });
                } catch (Exception e) {

                    // If building or loading the ad throws, the container is collapsed so the
                    // dialog shows no blank ad area.
                    if (bannerContainer != null) {

                        bannerContainer.getLayoutParams().height = 0;
                        bannerContainer.requestLayout();

                    }

                    e.printStackTrace();
                }


            } else {

                // There is no requestLayout here. When called from onCreate, the first layout pass
                // has not run yet, so the zero height still takes effect.
                bannerContainer.getLayoutParams().height = 0;

            }


        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("is_to_app_exit", isExitConfirmed);

        setResult(RESULT_OK, data);
        super.finish();
    }

    /**
     * While the dialog waits for a choice, isExitConfirmed is false, so back does nothing and the
     * user must pick a button.
     */
    public void onBackPressed() {
        if (isExitConfirmed)
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature must run before any content is set, so the title removal happens ahead of
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_exit_layout);
        // Mode 0 is MODE_PRIVATE. The preferences must be assigned before loadBannerAd(), which
        // reads "ispremium" from them.
        preferences = getSharedPreferences("myPref", 0);

        // custom dialog

        TextView cancel11 = (TextView) findViewById(R.id.cancel11);
        cancel11.setText("Exit");
        TextView explicitwordk = (TextView) findViewById(R.id.explicit_content1);
        explicitwordk.setText(getResources().getString(R.string.do_want_to_exit));
        Button yes = (Button) findViewById(R.id.yes);
        yes.setText("Yes");
        Button cancelnotnow = (Button) findViewById(R.id.notnow);
        cancelnotnow.setText("Not Now");
        RelativeLayout exitlayout = (RelativeLayout) findViewById(R.id.exitlayout);

        yes.setOnClickListener(v -> yesOnClick(v));
        cancelnotnow.setOnClickListener(v -> NotNowOnClick(v));

        // Runs last, so preferences and the inflated layout holding banner_container already
        // exist.
        loadBannerAd();

    }



}
