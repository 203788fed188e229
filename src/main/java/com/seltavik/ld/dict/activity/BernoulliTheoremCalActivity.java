/*
 * Runs a Bernoulli theorem calculator screen. onCreate first calls trackScreenView(), which can
 * send the app back to the splash screen and finish. initViews() runs only if the activity is not
 * finishing. initViews() wires a data-binding layout to a view model built by a factory that
 * receives this activity as its view, and shares one inputs object between them. The view model
 * then calls back through onInputsChanged() and reset().
 */
package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;

import analytics.Analytics;

import bindings.ActivityBernoulliTheoremCalBinding;

import viewmodel.BernoulliTheoremViewModel;

import repository.BernoulliTheoremView;

import app.factory.BernoulliTheoremViewModelFactory;

import app.database.DictionaryHelper;

import model.BernoulliTheoremInputs;

public class BernoulliTheoremCalActivity extends ActionBarImplementation implements BernoulliTheoremView<BernoulliTheoremInputs> {

    private SharedPreferences preferences;
    private BernoulliTheoremViewModel viewModel;
    private ActivityBernoulliTheoremCalBinding binding;
    /**
     * The same instance is handed to the binding and to viewModel.initialize. onInputsChanged
     * later binds a replacement but does not reassign this field.
     */
    private BernoulliTheoremInputs inputs;

    /**
     * The view model is created before the binding so it can be attached with setViewModel. A
     * ViewModelProvider keyed on this activity returns the existing instance after a configuration
     * change, so the factory is used only on first creation.
     */
    private void initViews() {

        viewModel = new ViewModelProvider(this, new BernoulliTheoremViewModelFactory(getApplication(), this))
                .get(BernoulliTheoremViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bernoulli_theorem_cal);
        // Lets a result longer than the TextView scroll inside it.
        binding.resultText.setMovementMethod(new ScrollingMovementMethod());
        inputs = new BernoulliTheoremInputs();
        binding.setInputs(inputs);
        binding.setViewModel(viewModel);
        viewModel.initialize(this, inputs, getIntent().getStringExtra("title"));
        loadBannerAd(this, R.id.banner_container);

        setupActionBar(getIntent().getStringExtra("title"), null, null, true);
        showSearchOption = false;
        preferences = getSharedPreferences("myPref", MODE_PRIVATE);
        // The theme is applied after preferences are loaded, because applyTheme reads the stored
        // mode from them.
        applyTheme(preferences, binding.mainLayout);


    }

    /**
     * If the launch state is still 0, the app restarts and this screen finishes.
     */
    private void trackScreenView() {


        // The crash handler is installed before the launch check, so it is in place on both the
        // redirect path and the normal path.
        DictionaryHelper.setCrashHandler();
        if (SplashActivity.launchState == 0) {
            DictionaryHelper.redirectToSplash(this);
            finish();
        } else {

            Analytics.getInstance(this).trackScreen("Bernoulli Theorem Calculator Page");


        }

    }


    /**
     * Reads the "SYSTEMDEFAULT" key, which defaults to "SYSTEMDEFAULT", and compares it
     * case-insensitively. For example, "darkmode" sets the layout alpha to 0.01 and "LightMode"
     * sets it to 1.0. Any other value follows the system night mode.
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

            // Masking uiMode keeps only the night bits. If the night mode is undefined, neither
            // branch matches and the layout alpha is left unchanged.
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
     * Copies all eight fields, including both density1 and density, into a new inputs object in
     * constructor order. That new object is then both bound to the layout and pushed to the view
     * model.
     */
    @Override
    public void onInputsChanged(BernoulliTheoremInputs inputs) {
        String velocity1 = inputs.getVelocity1();
        String height1 = inputs.getHeight1();
        String pressure1 = inputs.getPressure1();
        String density1 = inputs.getDensity1();
        String velocity2 = inputs.getVelocity2();
        String height2 = inputs.getHeight2();
        String pressure2 = inputs.getPressure2();
        String density = inputs.getDensity();

        BernoulliTheoremInputs newInputs = new BernoulliTheoremInputs(velocity1, height1, pressure1, density1, velocity2, height2, pressure2, density);
        binding.setInputs(newInputs);
        viewModel.updateInputs(newInputs);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackScreenView();
        // trackScreenView may have called finish(); stopping here avoids building views for a
        // screen that is closing.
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

    /**
     * Only moves focus to focusView; clearing field values is not done here.
     */
    @Override
    public void reset() {
        binding.focusView.requestFocus();
    }
}
