/*
 * Shows the nutrient chart list with divider lines between rows. It also counts visits in shared
 * preferences to trigger an in-app review request. onCreate runs the launch check first and stops
 * if the activity is finishing. Only then does initViews build the view model, layout and toolbar.
 * Screen tracking happens in onStart, so every return to the screen is counted.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.seltavik.ld.dict.archit.SplashActivity;

import app.database.DictionaryHelper;

import bindings.NutrientChartBinding;

import com.seltavik.ld.dict.R;

import app.preferences.AppSharedPreferences;

import viewmodels.NutrientListViewModel;

import analytics.Analytics;

public class NutrientChartActivity extends ActionBarImplementation {

	private NutrientChartBinding binding;
	private NutrientListViewModel viewModel;
	private Intent intent;
	private int visitCount;

	private void initViews() {
		viewModel = new ViewModelProvider(this).get(NutrientListViewModel.class);
		binding = DataBindingUtil.setContentView(this, R.layout.nutrient_chart);
		// The view model sets itself up with this activity before it is bound to the layout.
		viewModel.setup(this);
		// A vertical divider drawn with R.drawable.divider separates each row of the list.
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
		dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
		binding.recyclerView.addItemDecoration(dividerItemDecoration);
		binding.setViewModel(viewModel);
		setupToolbar(this, R.id.toolbar);
		setupActionBar(getString(R.string.nutrientChartTitle), null, null, true);
		showHomeOption = false;
		visitCount = AppSharedPreferences.getQuickguideAppiratorCount(this);
		// Increments the stored count and reads it back. For example, a stored 4 becomes 5, which
		// reaches the threshold, is reset to 0 and triggers the review request. The next four
		// visits then store 1 to 4.
		AppSharedPreferences.setQuickguideAppiratorCount(this, AppSharedPreferences.getQuickguideAppiratorCount(this) + 1);
		visitCount = AppSharedPreferences.getQuickguideAppiratorCount(this);
		// Ask for a review on every fifth visit
		if (visitCount >= 5) {
			AppSharedPreferences.setQuickguideAppiratorCount(this, 0);
			// Sets the Appirater flag before asking for the review under the "quickguide" tag.
			AppSharedPreferences.setShowAppirater(this, true);
			DictionaryHelper.requestInAppReview(this, "quickguide");
		}
	}

	private void checkAccess() {
		intent = getIntent();
		String appLinkAction = intent.getAction();
		String uri_1 = intent.getDataString();
		// A VIEW intent that carries data sets launchState to 1, so the check below lets it
		// through instead of redirecting.
		if (Intent.ACTION_VIEW.equals(appLinkAction) && uri_1 != null) {
			SplashActivity.launchState = 1;
		}
		DictionaryHelper.setCrashHandler();
		if (SplashActivity.launchState == 0) {
			DictionaryHelper.redirectToSplash(this);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkAccess();
		if (isFinishing()) return;
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		try {
			Analytics.getInstance(this).trackScreen("Nutrient Chart Page");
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
