/*
 * Hosts a series/parallel calculator for resistors or capacitors, with the view model doing the
 * calculation and this activity acting as its CalculatorView. onCreate first checks that the app
 * was launched normally, redirecting to the splash screen and finishing otherwise, then binds the
 * layout, the view model and a fresh CalculationData. The view model later drives the screen
 * through the interface methods: adding and clearing input rows, showing or hiding the result
 * area, writing the result text and swapping the bound calculation. The launch title picks the
 * count label, and a stored theme preference sets the background container's alpha.
 */
package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;

import app.database.DictionaryHelper;
import com.seltavik.ld.dict.R;

import viewmodel.SimpleCalculationViewModel;

import app.factory.SimpleCalculationViewModelFactory;

import repository.CalculatorView;

import bindings.ActivitySimpleCalculatorsBinding;

import analytics.Analytics;

import model.CalculationData;

public class SimpleCalculationCalculators extends ActionBarImplementation implements CalculatorView {
    private ActivitySimpleCalculatorsBinding binding;
    private CalculationData calculation;
    private SharedPreferences preferences;
    private String lastTitle = "";
    private SimpleCalculationViewModel viewModel;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccessAndLog();
        // checkAccessAndLog may already have called finish(); returning here skips binding a
        // layout for a screen that is closing.
        if (isFinishing()) return;
        setupViews();
    }

    private void setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_calculators);
        SimpleCalculationViewModelFactory factory = new SimpleCalculationViewModelFactory(this.getApplication(), this);
        viewModel = new ViewModelProvider(this, factory).get(SimpleCalculationViewModel.class);
        binding.resultContainer.setVisibility(View.INVISIBLE);
        String title = this.getIntent().getStringExtra("title");
        // Any title containing "Resistor" gets the resistor label; every other title gets the
        // capacitor label.
        if (title.contains("Resistor")) {
            binding.countLabel.setText("No. of Resistors :");
        } else {
            binding.countLabel.setText("No. of Capacitors :");
        }

        // The view model reads its setup from the launch intent and gets this activity as its
        // view.
        viewModel.initialize(this, getIntent());
        calculation = new CalculationData();
        binding.setCalculation(calculation);
        binding.setViewModel(viewModel);
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);
        loadBannerAd(this, R.id.adView);
        preferences = this.getSharedPreferences("myPref", MODE_PRIVATE);
        applyTheme(preferences, binding.defaultContainer);
    }

    /**
     * Installs the crash handler, then sends the user to the splash screen when launchState is
     * still 0; otherwise logs the screen view, ignoring analytics errors.
     */
    private void checkAccessAndLog() {
        DictionaryHelper.setCrashHandler();
        if (SplashActivity.launchState == 0) {
            DictionaryHelper.redirectToSplash(this);
            finish();
        } else {
            try {
                Analytics.getInstance(this).trackScreen("Serial Parallel Calculators Page");
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

    @Override
    public void addCalculatorView(LinearLayout layout) {
        binding.inputContainer.addView(layout);
    }

    @Override
    public void setLoading(boolean loading) {
        // true makes the result container visible and false hides it again.
        if (loading) {
            binding.resultContainer.setVisibility(View.VISIBLE);
        } else {
            binding.resultContainer.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * The SYSTEMDEFAULT preference selects dark (alpha 0.01) or light (alpha 1); any other value
     * follows the system night mode, and when that mode is neither yes nor no the alpha is left
     * unchanged.
     */
    public void applyTheme(SharedPreferences sharedgetThemePref, LinearLayout defualt_container) {
        if (sharedgetThemePref.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            defualt_container.setAlpha(0.01f);
        } else if (sharedgetThemePref.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            defualt_container.setAlpha(1f);
        } else {
            System.out.println("Theme : system default");
            if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                System.out.println("Theme : system default : dark theme");
                defualt_container.setAlpha(0.01f);
            } else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO){
                System.out.println("Theme : system default : light theme");
                defualt_container.setAlpha(1f);
            }
        }
    }

    @Override
    public void clearCalculatorViews() {
        binding.inputContainer.removeAllViews();
    }

    @Override
    public void showResult(String result) {
        binding.resultText.setText(result);
    }

    /**
     * Returns the screen to its starting state: no input rows, empty count and result, result area
     * hidden.
     */
    @Override
    public void reset() {
        binding.inputContainer.removeAllViews();
        binding.countInput.setText("");
        binding.resultText.setText("");
        binding.resultContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setCalculation(CalculationData calculation) {
        binding.setCalculation(calculation);
    }
}
