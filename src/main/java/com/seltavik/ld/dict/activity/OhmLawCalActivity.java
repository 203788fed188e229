/*
 * Runs an Ohm's law calculator screen once the launch check passes. The OhmLawViewModel gets this
 * activity as its OhmLawView. The view model calls back through onCalculate and reset. Both bind a
 * new OhmLawInputs and pass it to calculate, so the view model and the layout always hold the same
 * inputs object. The theme preference only changes the alpha of the result layout.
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

import viewmodel.OhmLawViewModel;

import app.factory.OhmLawViewModelFactory;

import repository.OhmLawView;

import app.database.DictionaryHelper;

import bindings.ActivityOhmLawCalBinding;

import model.OhmLawInputs;

import com.seltavik.ld.dict.R;

import analytics.Analytics;

/**
 * Ohm's law calculator. Three values are held in an OhmLawInputs object, which is rebound and
 * recalculated on each calculate request.
 */
public class OhmLawCalActivity extends ActionBarImplementation implements OhmLawView {

	private ActivityOhmLawCalBinding binding;
	private OhmLawViewModel viewModel;
	private OhmLawInputs inputs;
	/**
	 * Holds the "myPref" preferences that supply the theme choice.
	 */
	private SharedPreferences preferences;

	private void initViews() {
		viewModel = new ViewModelProvider(this, new OhmLawViewModelFactory(getApplication(), this)).get(OhmLawViewModel.class);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_ohm_law_cal);
		// A scrolling movement method lets the result text scroll when it is longer than its view.
		binding.resultText.setMovementMethod(new ScrollingMovementMethod());
		inputs = new OhmLawInputs();
		binding.setInputs(inputs);
		binding.setViewModel(viewModel);
		// The view model receives this activity, the initial inputs and the "title" extra, which
		// is also used for the action bar.
		viewModel.init(this, inputs, getIntent().getStringExtra("title"));
		setupToolbar(this, R.id.toolbar);
		setupActionBar(getIntent().getStringExtra("title"), null, null, true);
		showSearchOption = false;
		preferences = getSharedPreferences("myPref", MODE_PRIVATE);
		applyTheme(preferences, binding.resultLayout);
	}

	/**
	 * On a redirect to splash, this method returns before tracking. onCreate then sees isFinishing
	 * and never calls initViews.
	 */
	private void checkAccess() {
		DictionaryHelper.setCrashHandler();
		if (SplashActivity.launchState == 0) {
			DictionaryHelper.redirectToSplash(this);
			finish();
			return;
		}
		try {
			Analytics.getInstance(this).trackScreen("Ohm's Calculator Page");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Dark, whether chosen directly or by a night system mode, sets the result layout alpha to
	 * 0.01. Light sets it to 1. An undefined system night mode leaves the alpha as it was.
	 */
	private void applyTheme(SharedPreferences preferences, LinearLayout layout){
		if(preferences.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")){
			System.out.println("Theme : dark theme");
			layout.setAlpha((float) 0.01);
		}else if(preferences.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")){
			System.out.println("Theme : light theme");
			layout.setAlpha(1);

		}else {
			System.out.println("Theme : system default");
			if((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
				System.out.println("Theme : system default : dark theme");
				layout.setAlpha((float) 0.01);
			}else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
				System.out.println("Theme : system default : light theme");
				layout.setAlpha(1);
			}
		}
	}

	@Override
	public void onCalculate(OhmLawInputs inputs) {
		String firstValue = inputs.getFirstValue();
		String secondValue = inputs.getSecondValue();
		String thirdValue = inputs.getThirdValue();

		System.out.println("ohm law values :- "+firstValue+" "+secondValue+" "+thirdValue);

		// All three values are copied into a fresh object, and that copy is both bound and
		// calculated.
		OhmLawInputs newInputs = new OhmLawInputs(
				firstValue, secondValue, thirdValue);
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
		// Clears the voltage, current and result fields on screen and puts focus back on the
		// voltage field.
		binding.voltageInput.setText("");
		binding.currentInput.setText("");
		binding.resultText.setText("");
		binding.voltageInput.requestFocus();
		// Binds an all-null inputs object and runs it through calculate, so the view model is
		// reset through the same path as a normal calculation.
		OhmLawInputs newInputs = new OhmLawInputs(null,null,null);
		binding.setInputs(newInputs);
		viewModel.calculate(newInputs);
	}
}
