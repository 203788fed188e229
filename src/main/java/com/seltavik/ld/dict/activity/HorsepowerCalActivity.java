/*
 * Runs a horsepower calculator screen whose seven text inputs are bound to a HorsepowerInputs
 * model and calculated by HorsepowerViewModel. The activity acts as the CalculatorCallback:
 * onInputChanged copies the inputs into a new model, binds it and calculates, and the ViewModel
 * can move focus to the first input or to the result. onCreate may send the user to splash before
 * any view exists.
 */
package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;

import app.database.DictionaryHelper;
import app.factory.HorsepowerViewModelFactory;
import com.seltavik.ld.dict.R;

import viewmodel.HorsepowerViewModel;

import repository.CalculatorCallback;

import bindings.ActivityHorsePowerCalBinding;

import model.HorsepowerInputs;

import analytics.Analytics;

public class HorsepowerCalActivity extends ActionBarImplementation implements CalculatorCallback<HorsepowerInputs> {

	private ActivityHorsePowerCalBinding binding;
	private HorsepowerViewModel viewModel;
	private HorsepowerInputs model;
	private SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trackPageView();
		// trackPageView finishes the activity when launchState is 0; this check stops initViews
		// from building views for an activity that is already closing.
		if (isFinishing()) return;
		initViews();
	}

	/**
	 * Besides logging the screen view, this installs the crash handler. When launchState is 0 it
	 * sends the user to splash and finishes this activity.
	 */
	private void trackPageView() {
		DictionaryHelper.setCrashHandler();

		if(SplashActivity.launchState==0){
			DictionaryHelper.redirectToSplash(this);
			finish();
			return;
		}

		try {
			String screenName = "HorsePower Calculator Page";
			Analytics.getInstance(this).trackScreen(screenName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initViews() {
		// The factory receives this activity, which is how the ViewModel calls focusFirstInput and
		// reset.
		viewModel = new ViewModelProvider(this, new HorsepowerViewModelFactory(getApplication(), this)).get(HorsepowerViewModel.class);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_horse_power_cal);
		// Both text views scroll inside themselves, so long text can be scrolled within the view.
		binding.descriptionText.setMovementMethod(new ScrollingMovementMethod());
		binding.resultText.setMovementMethod(new ScrollingMovementMethod());

		model = new HorsepowerInputs();
		binding.setModel(model);
		binding.setViewModel(viewModel);
		// The title extra feeds both the ViewModel and the action bar; a missing extra passes null
		// to each.
		viewModel.setup(this, model, getIntent().getStringExtra("title"));
		loadBannerAd(this, R.id.adContainer);
		setupActionBar(getIntent().getStringExtra("title"), null, null, true);
		showSearchOption = false;
		prefs = getSharedPreferences("myPref", MODE_PRIVATE);
		applyThemeAlpha(prefs, binding.backgroundLayout);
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
	public void onInputChanged(HorsepowerInputs inputs) {
		String holeCount = inputs.getInput1();
		String bsJoulThmc = inputs.getInput2();
		String grJoulThmc = inputs.getInput3();
		String spGrm = inputs.getInput4();
		String holeDibdMm = inputs.getInput5();
		String ptLssSwHead = inputs.getInput6();
		String cyclesPmin = inputs.getInput7();

		// All seven values are passed on as unparsed strings; calculate gets the newly bound copy.
		HorsepowerInputs model = new HorsepowerInputs(holeCount, bsJoulThmc, grJoulThmc, spGrm, holeDibdMm, ptLssSwHead, cyclesPmin);
		binding.setModel(model);
		viewModel.calculate(model);
	}

	@Override
	public void focusFirstInput() {
		binding.firstInput.requestFocus();
	}

	@Override
	public void reset() {
		// Only moves focus to the result text; no field is cleared here.
		binding.resultText.requestFocus();
	}

	/**
	 * Dark mode, chosen or taken from the system when the SYSTEMDEFAULT value is neither DARKMODE
	 * nor LIGHTMODE, sets the container to 0.01 alpha; light sets 1; an undefined night mode
	 * changes nothing.
	 */
	private void applyThemeAlpha(SharedPreferences prefs, LinearLayout container) {

		if (prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
			System.out.println("Theme : dark theme");
			container.setAlpha(0.01f);
		} else if (prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
			System.out.println("Theme : light theme");
			container.setAlpha(1f);
		} else {
			System.out.println("Theme : system default");
			if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
				System.out.println("Theme : system default : dark theme");
				container.setAlpha(0.01f);
			} else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
				System.out.println("Theme : system default : light theme");
				container.setAlpha(1f);
			}
		}
	}
}
