package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.ma.ld.dict.ingredients.R;

import main.app.base.core.utils.AnalyticsManager;

import java.util.ArrayList;
import java.util.HashMap;

public class WhatsNewInterstitial extends Activity {
	ArrayList<HashMap<String, String>> whatsnewlist = new ArrayList<HashMap<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AnalyticsManager.checkAppState();
		// If the app was not started through the splash screen, it is restarted and this screen
		// closes before any content is set.
		if (SplashActivity.appStarted == 0) {
			AnalyticsManager.restartApp(this);
			finish();
			return;
		}
		// The window feature must be requested before setContentView; Android throws if content is
		// already set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.whatsnew_interstitial);
	}

	@Override
	protected void onStart() {
		// Analytics failures are only printed and never block the screen.
		try {
			AnalyticsManager.getInstance(this).startSession(this);
			AnalyticsManager.getInstance(this).logScreenStart("What's new Interstitial");
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		try {
			AnalyticsManager.getInstance(this).logScreenEnd("What's new Interstitial");
			AnalyticsManager.getInstance(this).endSession(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onStop();
	}
}
