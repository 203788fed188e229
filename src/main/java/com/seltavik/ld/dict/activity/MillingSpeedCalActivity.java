/*
 * Runs a milling speed calculator screen. Once the launch check passes, initViews creates a
 * MillingSpeedViewModel with this activity as its view and binds a fresh MillingSpeedInputs object
 * and the view model to the layout. The view model reports input changes back through
 * onInputsChanged. That method copies the current values into a new inputs object, binds it and
 * hands it to calculate. Dark or light theme preference only changes the alpha of the content
 * layout.
 */
package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;

import viewmodel.MillingSpeedViewModel;

import repository.BernoulliTheoremView;

import app.database.DictionaryHelper;

import bindings.ActivityMillingSpeedCalBinding;

import model.MillingSpeedInputs;

import com.seltavik.ld.dict.R;

import app.factory.MillingSpeedViewModelFactory;

import analytics.Analytics;

public class MillingSpeedCalActivity extends ActionBarImplementation implements BernoulliTheoremView<MillingSpeedInputs> {

	private ActivityMillingSpeedCalBinding binding;
	private MillingSpeedViewModel viewModel;
	/**
	 * Read from the "myPref" file, which holds the theme choice used by applyTheme.
	 */
	private SharedPreferences preferences;
	/**
	 * The first inputs object; onInputsChanged binds copies but never replaces this field.
	 */
	private MillingSpeedInputs inputs;

	private void initViews() {
		viewModel = new ViewModelProvider(this, new MillingSpeedViewModelFactory(getApplication(), this)).get(MillingSpeedViewModel.class);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_milling_speed_cal);
		inputs = new MillingSpeedInputs();
		binding.setInputs(inputs);
		binding.setViewModel(viewModel);
		// The view model receives this activity as its callback target, the bound inputs and the
		// "title" extra.
		viewModel.init(this, inputs, getIntent().getStringExtra("title"));
		setupToolbar(this, R.id.toolbar);
		setupActionBar(getIntent().getStringExtra("title"), null, null, true);
		showSearchOption = false;
		preferences = getSharedPreferences("myPref", MODE_PRIVATE);
		applyTheme(preferences, binding.contentLayout);
	}

	/**
	 * When launchState is 0, the screen redirects to the splash screen and finishes before any
	 * analytics call. onCreate then sees isFinishing and skips initViews.
	 */
	private void checkAccess() {
		DictionaryHelper.setCrashHandler();
		if (SplashActivity.launchState == 0) {
			DictionaryHelper.redirectToSplash(this);
			finish();
			return;
		}
		try {
			Analytics.getInstance(this).trackScreen("Milling Speed Calculator Page");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Dark, whether chosen directly or by a night system mode, drops the content layout alpha to
	 * 0.01. Light sets it to 1. An undefined system night mode leaves it untouched.
	 */
	private void applyTheme(SharedPreferences preferences, LinearLayout linearLayout){
		if(preferences.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")){
			System.out.println("Theme : dark theme");
			linearLayout.setAlpha((float) 0.01);
		}else if(preferences.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")){
			System.out.println("Theme : light theme");
			linearLayout.setAlpha(1);

		}else {
			System.out.println("Theme : system default");
			if((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
				System.out.println("Theme : system default : dark theme");
				linearLayout.setAlpha((float) 0.01);
			}else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
				System.out.println("Theme : system default : light theme");
				linearLayout.setAlpha(1);
			}
		}
	}

	@Override
	public void onInputsChanged(MillingSpeedInputs inputs) {
		String firstValue = inputs.getFirstValue();
		String secondValue = inputs.getSecondValue();
		String thirdValue = inputs.getThirdValue();
		String fourthValue = inputs.getFourthValue();
		String fifthValue = inputs.getFifthValue();
		String firstUnit = inputs.getFirstUnit();
		String secondUnit = inputs.getSecondUnit();
		String thirdUnit = inputs.getThirdUnit();
		String fourthUnit = inputs.getFourthUnit();

		// The five values and four units are copied into a fresh object, so the binding and the
		// calculation receive the same snapshot.
		MillingSpeedInputs newInputs = new MillingSpeedInputs(
				firstValue, secondValue, thirdValue, fourthValue, fifthValue,
				firstUnit, secondUnit, thirdUnit, fourthUnit);
		binding.setInputs(newInputs);
		viewModel.calculate(newInputs);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkAccess();
		if (isFinishing()) return;
		initViews();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void reset() {
		// Only moves focus to the first input field; no values are cleared here.
		binding.firstInput.requestFocus();
	}
}
