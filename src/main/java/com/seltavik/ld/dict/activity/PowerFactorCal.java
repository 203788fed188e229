/*
 * Hosts a power factor calculator whose logic lives in PowerFactorViewModel, built by a factory
 * that receives this activity as its PowerFactorView. setupViews creates the view model, binds it
 * and a fresh PowerFactorData to the layout, and initializes the view model with that same data
 * and the intent title. The view model then calls back through reset and onDataChanged. Each
 * callback binds a new PowerFactorData and passes that same object to updateData, keeping the
 * layout and the view model in step.
 */
package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.PowerFactorViewModel;

import app.factory.PowerFactorViewModelFactory;

import repository.PowerFactorView;

import bindings.ActivityPowerFactorCalBinding;

import com.seltavik.ld.dict.R;

import analytics.Analytics;

import model.PowerFactorData;

public class PowerFactorCal extends ActionBarImplementation implements
		PowerFactorView {

	private PowerFactorViewModel viewModel;

	private SharedPreferences prefs;
	private ActivityPowerFactorCalBinding binding;
	/**
	 * The data object shared by the layout and the view model at startup; later callbacks bind
	 * other instances without changing this field.
	 */
	private PowerFactorData powerFactorData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Analytics runs before any view is set up; a failure there is only printed and does not
		// stop the screen.
		trackScreen();
		setupViews();

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	private void setupViews() {
		PowerFactorViewModelFactory viewModelFactory = new PowerFactorViewModelFactory(getApplication(), this);
		viewModel = new ViewModelProvider(this, viewModelFactory).get(PowerFactorViewModel.class);
		// setContentView through DataBindingUtil must come before setViewModel and setData, which
		// need the binding object.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_power_factor_cal);
		binding.setViewModel(viewModel);

		powerFactorData = new PowerFactorData();
		binding.setData(powerFactorData);
		viewModel.initialize(this, powerFactorData, getIntent().getStringExtra("title"));


		setupActionBar(getIntent().getStringExtra("title"), null, null, true);

		loadBannerAd(this, R.id.ad_container);

		prefs = getSharedPreferences("myPref", MODE_PRIVATE);

		LinearLayout mainView = binding.mainLayout;
		applyTheme(prefs, mainView);
	}

	private void trackScreen() {
		try {
			final String screenName = getString(R.string.power_factor_title) + " " + "Page";
			Analytics.getInstance(this).trackScreen(screenName);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	@Override
	public void reset() {
		binding.resultLayout.setVisibility(View.INVISIBLE);
		binding.firstInput.setText("");
		binding.secondInput.setText("");
		binding.thirdInput.setText("");
		// Null values with the result flag false give the empty starting state, matching the
		// cleared inputs and hidden result.
		PowerFactorData powerFactorData = new PowerFactorData(null, null, null, false);
		binding.setData(powerFactorData);
		viewModel.updateData(powerFactorData);
	}

	@Override
	public void onDataChanged(PowerFactorData powerFactorData1) {
		String recentPF = powerFactorData1.getRecentPF();
		String currentPF = powerFactorData1.getCurrentPF();
		String totalKW = powerFactorData1.getTotalKW();
		boolean result = powerFactorData1.isResultShown();
		System.out.println("PowerFactore values : " + recentPF + " " + currentPF + " " + totalKW + " " + result);
		// A copy of the incoming values is bound and also passed to the view model, so both refer
		// to the same new instance.
		PowerFactorData finalPowerFactorData = new PowerFactorData(recentPF, currentPF, totalKW, result);
		binding.setData(finalPowerFactorData);
		viewModel.updateData(finalPowerFactorData);
	}

	/**
	 * Sets the main layout's alpha to 0.01 for dark and 1.0 for light; other stored values follow
	 * the system night mode, and an undefined night mode leaves the alpha as is.
	 */
	private void applyTheme(SharedPreferences prefs, LinearLayout mainView){
		if(prefs.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")){
			System.out.println("Theme : dark theme");
			mainView.setAlpha(0.01F);

		}else if(prefs.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")){
			System.out.println("Theme : light theme");
			mainView.setAlpha(1.0F);
		}else {
			System.out.println("Theme : system default");
			if((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
				System.out.println("Theme : system default : dark theme");
				mainView.setAlpha(0.01F);
			}else if((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO){
				System.out.println("Theme : system default : light theme");
				mainView.setAlpha(1.0F);
			}
		}
	}
}
