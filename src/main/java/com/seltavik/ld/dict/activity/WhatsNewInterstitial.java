/*
 * Displays a fixed, untitled what's-new layout and reports the screen to Analytics on each start.
 * When SplashActivity.launchState is 0, onCreate redirects to the splash screen and returns before
 * inflating anything.
 */
package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.R;

import analytics.Analytics;
import app.database.DictionaryHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class WhatsNewInterstitial extends Activity {
	ArrayList<HashMap<String, String>> whatsnewlist = new ArrayList<HashMap<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DictionaryHelper.setCrashHandler();
		if (SplashActivity.launchState == 0) {
			DictionaryHelper.redirectToSplash(this);
			finish();
			return;
		}
		// The no-title feature has to be requested before setContentView, because Android rejects
		// feature requests once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.whatsnew_interstitial);
	}

	@Override
	protected void onStart() {
		try {
			Analytics.getInstance(this).trackScreen("What's new Interstitial");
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
