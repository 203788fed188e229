/*
 * Hosts the resistor colour-code calculator screen and acts as the ResistanceCalculatorView for
 * its view model. onCreate first checks the launch state and logs the screen. It then builds the
 * view model through a factory given this activity, inflates the data-bound layout, and shares one
 * ResistanceInputs object with both the binding and the view model. Through the interface methods
 * here, the view model reads band spinner positions, installs spinner adapters, resets selections
 * and pushes refreshed inputs back. The background layout's alpha follows the saved theme
 * preference or the system night mode.
 */
package com.seltavik.ld.dict.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;

import analytics.Analytics;
import app.database.DictionaryHelper;
import bindings.ActivityResistorColorCodeCalBinding;
import app.factory.ResistanceViewModelFactory;
import com.seltavik.ld.dict.R;
import model.ResistanceInputs;
import repository.ResistanceCalculatorView;
import viewmodel.ResistanceViewModel;

public class ResistanceColorCodeCalActivity extends ActionBarImplementation
        implements ResistanceCalculatorView {

    private ResistanceViewModel viewModel;
    private ResistanceInputs inputs;
    private ActivityResistorColorCodeCalBinding binding;

    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackScreenView();
        // trackScreenView may call finish() when launchState is 0. Its own return only leaves that
        // helper, so this check is what stops the view model and layout from being set up.
        if (isFinishing()) return;
        setUpViewModel();
    }

    private void setUpViewModel() {
        viewModel = new ViewModelProvider(this,
                new ResistanceViewModelFactory(getApplication(), this)
        ).get(ResistanceViewModel.class);

        // The binding is assigned before initialize, so any callback from the view model into the
        // methods below finds the spinners already inflated.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resistor_color_code_cal);

        setupToolbar(this, R.id.custom_actionbar_one_item);

        inputs = new ResistanceInputs();

        binding.setInputs(inputs);
        binding.setViewModel(viewModel);

        // The same "title" extra goes to the view model and becomes the action bar title.
        viewModel.initialize(this, inputs, getIntent().getStringExtra("title"));
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);
        showSearchOption = false;

        preferences = getSharedPreferences("myPref", Context.MODE_PRIVATE);
        applyTheme(preferences, binding.backgroundLayout);
    }

    private void trackScreenView(){
        DictionaryHelper.setCrashHandler();
        if (SplashActivity.launchState == 0) {
            DictionaryHelper.redirectToSplash(this);
            finish();
            return;
        }
        try {
            Analytics.getInstance(this).trackScreen("Resistance Color Code Calculator Page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getBand1Position() {
        return binding.band1Spinner.getSelectedItemPosition();
    }

    @Override
    public int getBand2Position() {
        return binding.band2Spinner.getSelectedItemPosition();
    }

    @Override
    public int getBand3Position() {
        return  binding.band3Spinner.getSelectedItemPosition();
    }

    @Override
    public int getBand4Position() {
        return  binding.band4Spinner.getSelectedItemPosition();
    }

    @Override
    public void refreshInputs(ResistanceInputs inputs) {
        String band1Value = inputs.getBand1Value();
        String band2Value = inputs.getBand2Value();
        String band3Value = inputs.getBand3Value();
        String band4Value = inputs.getBand4Value();
        // The four band values carry over into a fresh inputs object, which both the binding and
        // the view model receive.
        ResistanceInputs _inputs = new ResistanceInputs(band1Value, band2Value, band3Value, band4Value);
        binding.setInputs(_inputs);
        viewModel.updateInputs(_inputs);
    }

    @Override
    public void reset() {
        // Moves all four band spinners back to position 0, the first entry of the adapter that
        // setSpinnerAdapters installed.
        binding.band1Spinner.setSelection(0);
        binding.band2Spinner.setSelection(0);
        binding.band3Spinner.setSelection(0);
        binding.band4Spinner.setSelection(0);
    }

    @Override
    public void setSpinnerAdapters(ArrayAdapter band1, ArrayAdapter band2, ArrayAdapter band3, ArrayAdapter band4) {
        binding.band1Spinner.setAdapter(band1);
        binding.band2Spinner.setAdapter(band2);
        binding.band3Spinner.setAdapter(band3);
        binding.band4Spinner.setAdapter(band4);
    }

    private void applyTheme(SharedPreferences preferences, LinearLayout linearLayout) {
        // The preference string is compared case-insensitively. DARKMODE sets alpha 0.01, leaving
        // the layout nearly transparent, and LIGHTMODE makes it fully opaque. Any other value,
        // including the default "SYSTEMDEFAULT" used when the key is absent, defers to the device
        // night mode.
        if (preferences.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            linearLayout.setAlpha((float) 0.01);
        } else if (preferences.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            linearLayout.setAlpha((float) 1.0);
        } else {
            System.out.println("Theme : system default");
            // When the night-mode bits are neither YES nor NO, as with UI_MODE_NIGHT_UNDEFINED,
            // neither branch runs and the alpha keeps its current value.
            if ((getApplicationContext().getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                System.out.println("Theme : system default : dark theme");
                linearLayout.setAlpha((float) 0.01);
            } else if ((getApplicationContext().getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                System.out.println("Theme : system default : light theme");
                linearLayout.setAlpha((float) 1.0);
            }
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
}
