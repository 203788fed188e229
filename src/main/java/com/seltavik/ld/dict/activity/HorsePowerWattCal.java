/*
 * Runs a horsepower and watt conversion screen bound to HorsePowerWattViewModel through data
 * binding. The activity is the ViewModel's HorsePowerWattCallback: onPowerDataChanged receives a
 * HorsePowerWattData, binds a copy and asks the ViewModel to calculate, while the ViewModel can
 * read both spinner positions and trigger reset. The result layout starts invisible and the unit
 * label starts at Watts. The background layout's alpha follows the theme stored in myPref or the
 * system night mode.
 */
package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.factory.HorsePowerWattViewModelFactory;
import com.seltavik.ld.dict.R;

import viewmodel.HorsePowerWattViewModel;

import repository.HorsePowerWattCallback;

import bindings.ActivityHorsePowerWattCalBinding;

import model.HorsePowerWattData;

import analytics.Analytics;

public class HorsePowerWattCal extends ActionBarImplementation implements HorsePowerWattCallback {

    private ActivityHorsePowerWattCalBinding binding;
    private HorsePowerWattViewModel viewModel;
    private HorsePowerWattData model;

    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackPageView();
        initViews();
    }

    private void initViews() {
        // The factory gets this activity as callback, so the ViewModel reaches the spinners and
        // reset through it; it is built before setContentView, whose binding every later step
        // needs.
        HorsePowerWattViewModelFactory factory = new HorsePowerWattViewModelFactory(getApplication(), this);
        viewModel = new ViewModelProvider(this, factory).get(HorsePowerWattViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_horse_power_watt_cal);
        // Needs binding, so it must follow setContentView; position 0 gives the Watts label.
        setUnitLabel(0);

        binding.resultLayout.setVisibility(View.INVISIBLE);

        binding.setCallback(this);
        binding.setViewModel(viewModel);
        model = new HorsePowerWattData();
        binding.setModel(model);

        viewModel.setup(this, model, getIntent().getStringExtra("title"));
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);
        loadBannerAd(this, R.id.adContainer);

        // Read only here, to pick the background alpha.
        prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        applyThemeAlpha(prefs, binding.backgroundLayout);
    }

    /**
     * Position 0 shows Watts and any other position shows HorsePower.
     */
    public void setUnitLabel(int position) {
        if (position == 0) {
            binding.unitLabel.setText("Watts");
        } else {
            binding.unitLabel.setText("HorsePower");
        }
    }

    private void trackPageView() {
        try {
            String screenName = "Horsepower and watt Calculator Page";
            Analytics.getInstance(this).trackScreen(screenName);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public void onPowerDataChanged(HorsePowerWattData data) {
        String cpValue = data.getValue();
        String selectedRate = data.getUnit();
        boolean isValid = data.isValid();

        System.out.println("horese power :- "+cpValue+" "+selectedRate+" "+isValid);

        // A new HorsePowerWattData is built from the incoming value, unit and validity, bound to
        // the layout and handed to calculate.
        HorsePowerWattData model = new HorsePowerWattData(cpValue, selectedRate, isValid);
        binding.setModel(model);
        viewModel.calculate(model);
    }

    @Override
    public int getFirstSpinnerPosition() {
        return binding.firstSpinner.getSelectedItemPosition();
    }

    @Override
    public int getSecondSpinnerPosition() {
        return binding.secondSpinner.getSelectedItemPosition();
    }

    @Override
    public void reset() {
        // Returns every control to its starting state, with the label set to Watts to match
        // spinner position 0, then calculates with a null, invalid model.
        binding.resultLayout.setVisibility(View.INVISIBLE);
        binding.inputValue.setText("");
        binding.outputValue.setText("");
        binding.firstSpinner.setSelection(0);
        binding.secondSpinner.setSelection(0);
        binding.unitLabel.setText("Watts");
        HorsePowerWattData model = new HorsePowerWattData(null, null, false);
        binding.setModel(model);
        viewModel.calculate(model);
    }

    /**
     * DARKMODE, or system dark mode when the key holds neither DARKMODE nor LIGHTMODE, makes the
     * container almost transparent at 0.01 alpha; the light cases restore full opacity. An
     * undefined night mode leaves the alpha unchanged.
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
