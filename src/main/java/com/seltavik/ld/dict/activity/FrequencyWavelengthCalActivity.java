/*
 * Runs the frequency–wavelength calculator screen and acts as the CalculatorCallback handed to its
 * view model factory. onCreate first runs trackPageView, which may send the user to the splash
 * screen and finish. Only if the activity is still alive does initViews create the view model,
 * bind the layout to one shared inputs object and apply the saved theme. The callback methods then
 * either replace the bound inputs or move focus between the input and result fields.
 */
package com.seltavik.ld.dict.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import analytics.Analytics;

import repository.CalculatorCallback;

import com.seltavik.ld.dict.archit.SplashActivity;

import app.database.DictionaryHelper;

import bindings.ActivityFrequencyWavelengthCalBinding;

import app.factory.FrequencyWavelengthViewModelFactory;

import model.FrequencyWavelengthInputs;

import com.seltavik.ld.dict.R;

import viewmodel.FrequencyWavelengthViewModel;

public class FrequencyWavelengthCalActivity extends ActionBarImplementation implements CalculatorCallback<FrequencyWavelengthInputs> {

    private ActivityFrequencyWavelengthCalBinding binding;

    private SharedPreferences mySharedPreferences;

    private FrequencyWavelengthViewModel viewModel;
    private FrequencyWavelengthInputs formData;

    private void initViews() {
        // The view model is built before setContentView, and its factory receives both the
        // application and this activity as the callback.
        viewModel = new ViewModelProvider(this, new FrequencyWavelengthViewModelFactory(getApplication(), this)).get(FrequencyWavelengthViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frequency_wavelength_cal);

        // Scrolling movement lets the result and description texts scroll inside their own views
        // when they are longer than the visible area.
        binding.resultText.setMovementMethod(new ScrollingMovementMethod());
        binding.descriptionText.setMovementMethod(new ScrollingMovementMethod());
        // The same formData instance is bound to the layout and passed to viewModel.initialize, so
        // both start from one inputs object.
        formData = new FrequencyWavelengthInputs();
        binding.setInputs(formData);
        binding.setViewModel(viewModel);

        // The intent's "title" extra is read twice, once for the view model and once for the
        // action bar; a missing extra gives null in both places.
        viewModel.initialize(this, formData, getIntent().getStringExtra("title"));
        setupToolbar(this, R.id.cal_container);
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);
        showSearchOption = false;
        // The theme is applied last because it changes the alpha of binding.themeLayout, which
        // exists only after the binding is set.
        mySharedPreferences = getSharedPreferences("myPref", Context.MODE_PRIVATE);
        applyTheme(mySharedPreferences, binding.themeLayout);
    }

    private void trackPageView() {
        DictionaryHelper.setCrashHandler();
        // A zero launchState sends the user back to the splash screen and closes this one before
        // analytics is logged.
        if (SplashActivity.launchState == 0) {
            DictionaryHelper.redirectToSplash(FrequencyWavelengthCalActivity.this);
            finish();
            return;
        }

        // An analytics failure is only printed, so the screen still opens.
        try {
            Analytics.getInstance(this).trackScreen("Frequency Wavelength Calculator Page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Almost hides the layout in dark theme and shows it fully in light theme
    private void applyTheme(SharedPreferences sharedPreferences, LinearLayout linearLayout) {
        // An unset key falls back to "SYSTEMDEFAULT" and lands in the system branch; matching
        // ignores case, so a stored "darkmode" also counts as dark.
        if (sharedPreferences.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            linearLayout.setAlpha(0.01f);
        } else if (sharedPreferences.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            linearLayout.setAlpha(1f);
        } else {
            System.out.println("Theme : system default");
            // The night bits of uiMode decide the alpha; if they are neither yes nor no, the alpha
            // is left as it was.
            if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                System.out.println("Theme : system default : dark theme");
                linearLayout.setAlpha(0.01f);
            } else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                System.out.println("Theme : system default : light theme");
                linearLayout.setAlpha(1f);
            }
        }
    }

    @Override
    public void onCalculate() {
        binding.resultField.requestFocus();
    }

    @Override
    public void onInputChanged(FrequencyWavelengthInputs inputModel) {
        // The four strings are copied into a new FrequencyWavelengthInputs that goes to both the
        // binding and the view model, while the formData field still points at the first instance.
        String first = inputModel.getFirstInput();
        String second = inputModel.getSecondInput();
        String third = inputModel.getThirdInput();
        String fourth = inputModel.getFourthInput();
        FrequencyWavelengthInputs newInputs = new FrequencyWavelengthInputs(first, second, third, fourth);
        binding.setInputs(newInputs);
        viewModel.setInputs(newInputs);
    }

    @Override
    public void reset() {
        binding.firstInput.requestFocus();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackPageView();
        // trackPageView may already have called finish for the splash redirect; returning here
        // keeps initViews from building views for a closing activity.
        if (isFinishing()) return;
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
