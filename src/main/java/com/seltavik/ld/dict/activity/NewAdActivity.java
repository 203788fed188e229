package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.ma.ld.dict.ingredients.R;

import main.app.base.core.utils.AnalyticsManager;
import main.app.base.core.databinding.AdActivityBinding;

public class NewAdActivity extends Activity {
	private AdActivityBinding adBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AnalyticsManager.checkAppState();
		// If the app was not started through the splash screen, it is restarted and this screen
		// closes before any layout is set, so no views exist here.
		if (SplashActivity.appStarted == 0) {
			AnalyticsManager.restartApp(this);
			finish();
			return;
		}
		adBinding =  DataBindingUtil.setContentView(this, R.layout.techad_layout);
		adBinding.closeButton.setOnClickListener((View v) -> finish());
		adBinding.adBanner.setOnClickListener((View v) -> {
			// Tapping the banner opens the sponsor page and closes this screen.
			AnalyticsManager.openUrl(NewAdActivity.this, "http://www.sponsor.example/ad.php");
			finish();
		});
	}


	@Override
	protected void onStart() {
		// Analytics failures are only printed, so they never stop the screen from starting.
		try {
			AnalyticsManager.getInstance(this).startSession(this);
			AnalyticsManager.getInstance(this).logScreenStart("Ad Page");
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		try {
			AnalyticsManager.getInstance(this).logScreenEnd("Ad Page");
			AnalyticsManager.getInstance(this).endSession(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onStop();
	}
}
