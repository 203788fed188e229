/*
 * Shows a full-screen ad page. The close button only finishes the activity; tapping the banner
 * opens the sponsor page in a custom tab and then finishes. If SplashActivity.launchState is still
 * 0, onCreate sends the user to the splash screen and returns before any layout is set, so
 * adBinding stays null.
 */
package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.R;

import analytics.Analytics;
import app.database.DictionaryHelper;
import bindings.TechadLayoutBinding;

public class NewAdActivity extends Activity {
	private TechadLayoutBinding adBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DictionaryHelper.setCrashHandler();
		if (SplashActivity.launchState == 0) {
			DictionaryHelper.redirectToSplash(this);
			finish();
			return;
		}
		adBinding =  DataBindingUtil.setContentView(this, R.layout.techad_layout);
		adBinding.closeButton.setOnClickListener((View v) -> finish());
		adBinding.adBanner.setOnClickListener((View v) -> {
			DictionaryHelper.openCustomTab(NewAdActivity.this, "http://www.sponsor.example/ad.php");
			finish();
		});
	}


	@Override
	protected void onStart() {
		// A tracking failure is only printed, so onStart still reaches super.onStart().
		try {
			Analytics.getInstance(this).trackScreen("Ad Page");
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
