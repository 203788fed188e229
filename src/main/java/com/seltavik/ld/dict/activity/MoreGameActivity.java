/*
 * Lists more games in a recycler view. onCreate runs the launch check, then initViews. initViews
 * builds a default-constructed MoreGameViewModel, asks it to load the games and observes its items
 * LiveData. Each non-null list is fed back through setItems. A VIEW intent that carries data marks
 * launchState as 1 so the splash check passes.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;

import screens.MoreGameViewModel;

import app.database.DictionaryHelper;

import bindings.ActivityMoreGameBinding;

import java.util.List;

import analytics.Analytics;

public class MoreGameActivity extends ActionBarImplementation {

	private MoreGameViewModel viewModel;
	private ActivityMoreGameBinding binding;

	private void initViews() {
		// No factory is passed, so MoreGameViewModel is built by the provider's default factory.
		viewModel = new ViewModelProvider(this).get(MoreGameViewModel.class);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_more_game);
		binding.setViewModel(viewModel);
		binding.recyclerView.setHasFixedSize(false);
		viewModel.loadGames(this);
		observeData(viewModel);
		setupActionBar("More Games", null, null, true);
	}

	private static void applyList(MoreGameViewModel viewModel, List itemList) {
		if (itemList != null) {
			viewModel.setItems(itemList);
		}
	}

	private void checkAccess(){
		// A VIEW intent with data sets launchState to 1 before the check below, so that launch is
		// not sent to the splash screen.
		Intent appLinkIntent = getIntent();
		String appLinkAction = appLinkIntent.getAction();
		String uri_1 = appLinkIntent.getDataString();
		if (Intent.ACTION_VIEW.equals(appLinkAction) && uri_1 != null) {
			SplashActivity.launchState = 1;
		}
		// The screen is tracked before the splash check, so a launch that is redirected is tracked
		// too; failures are only printed.
		try {
			Analytics.getInstance(this).trackScreen("More Games Detail Page");
		} catch (Exception e) {
			e.printStackTrace();
		}
		DictionaryHelper.setCrashHandler();
		if (SplashActivity.launchState == 0) {
			DictionaryHelper.redirectToSplash(this);
			finish();
		}
	}

	private void observeData(final MoreGameViewModel viewModel){
		// Null lists emitted by the items LiveData are skipped by applyList.
		viewModel.getItems().observe(this, given -> applyList(viewModel, (List) given));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkAccess();
		initViews();
		showHomeOption = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
