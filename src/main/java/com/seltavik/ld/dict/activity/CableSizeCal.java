/*
 * Runs a cable size calculator screen backed by a data-binding layout and a view model created
 * through a factory that receives this activity as its view. Through the CableSizeView callbacks,
 * the view model reads the checked radio button and the selected unit-spinner position.
 * onCalculated() and reset() push a fresh inputs object to both the binding and the view model.
 * The result layout starts invisible and reset() hides it again. Unlike the Bernoulli screen,
 * there is no splash-redirect check.
 */
package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.R;

import analytics.Analytics;

import bindings.ActivityCableSizeCalBinding;

import viewmodel.CableSizeViewModel;

import repository.CableSizeView;

import app.factory.CableSizeViewModelFactory;

import model.CableSizeInputs;

public class CableSizeCal extends ActionBarImplementation implements CableSizeView {
    private SharedPreferences preferences;
    private CableSizeInputs inputs;
    private ActivityCableSizeCalBinding binding;
    private CableSizeViewModel viewModel;

    private void initViews() {

        viewModel = new ViewModelProvider(this, new CableSizeViewModelFactory(getApplication(), this))
                .get(CableSizeViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cable_size_cal);
        // The default option is checked before the view model is initialized, so
        // getCheckedRadioId() has a valid id from the start.
        binding.optionsRadioGroup.check(R.id.radio_default_option);
        // INVISIBLE rather than GONE keeps the result area's space reserved, so the layout does
        // not shift when a result appears.
        binding.resultLayout.setVisibility(View.INVISIBLE);
        binding.setViewModel(viewModel);
        inputs = new CableSizeInputs();
        binding.setInputs(inputs);
        viewModel.initialize(this, inputs, getIntent().getStringExtra("title"));
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);
        loadBannerAd(this, R.id.banner_container);

        preferences = getSharedPreferences("myPref", MODE_PRIVATE);

        applyTheme(preferences, binding.mainLayout);

    }

    /**
     * Analytics errors are caught and printed, so a tracking failure never stops onCreate from
     * reaching initViews().
     */
    private void trackScreenView() {

        try {

            Analytics.getInstance(this).trackScreen("Cable Size Calculator Page");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Uses the same rules as the other calculators: DARKMODE gives alpha 0.01, LIGHTMODE gives
     * 1.0, and any other stored value follows the system night bits. An undefined night mode
     * leaves the alpha as it is.
     */
    private void applyTheme(SharedPreferences preferences, LinearLayout LAY) {

        if (preferences.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : " + "dark theme");
            LAY.setAlpha(0.01F);
        } else if (preferences.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : " + "light theme");
            LAY.setAlpha(1.0F);
        } else {
            System.out.println("Theme : " + "system default");

            if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {

                System.out.println("Theme : " + "system default : dark theme");
                LAY.setAlpha(0.01F);

            } else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {

                System.out.println("Theme : " + "system default : light theme");

                LAY.setAlpha(1.0F);

            }


        }


    }


    /**
     * Queried by the view model; position 0 is the entry that reset() restores.
     */
    @Override
    public int getSelectedSpinnerPosition() {
        return binding.unitSpinner.getSelectedItemPosition();
    }

    /**
     * Rebuilds the inputs from the six values the view model computed with, so the layout and the
     * view model end up holding the same new object.
     */
    @Override
    public void onCalculated(CableSizeInputs inputs) {
        String ampereLoad = inputs.getAmpereLoad();
        String voltage = inputs.getVoltage();
        String length = inputs.getLength();
        boolean onephase = inputs.isOnePhase();
        String selfFormula = inputs.getSelfFormula();
        String radioValue = inputs.getRadioValue();

        System.out.println(" cableSize calc values :- " + ampereLoad + " " + voltage + "  " + length + " " + onephase + " " + selfFormula + " " + radioValue);
        CableSizeInputs newInputs = new CableSizeInputs(ampereLoad, voltage, length, onephase, selfFormula, radioValue);
        binding.setInputs(newInputs);
        viewModel.updateInputs(newInputs);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackScreenView();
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

    /**
     * Returns -1 if no button is checked, but initViews() and reset() both check the default
     * option first.
     */
    @Override
    public int getCheckedRadioId() {
        return binding.optionsRadioGroup.getCheckedRadioButtonId();
    }

    /**
     * Returns the screen to its state after initViews(). The radio default, empty text fields,
     * spinner position 0 and a hidden result are restored. The inputs become all nulls with
     * onePhase set to false.
     */
    @Override
    public void reset() {
        binding.optionsRadioGroup.check(R.id.radio_default_option);
        binding.ampereLoadInput.setText("");
        binding.voltageInput.setText("");
        binding.lengthInput.setText("");
        binding.unitSpinner.setSelection(0);
        binding.resultLayout.setVisibility(View.INVISIBLE);
        CableSizeInputs newInputs = new CableSizeInputs(null, null, null, false, null, null);
        binding.setInputs(newInputs);
        viewModel.updateInputs(newInputs);
    }
}
