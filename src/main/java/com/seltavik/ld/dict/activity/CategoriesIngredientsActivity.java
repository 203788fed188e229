/*
 * Shows the categories list with a navigation drawer and a banner ad. onCreate checks the launch
 * state, which may redirect to the splash screen, and then binds the layout and view model.
 * onResume rebuilds the action bar with the drawer, reloads the banner and registers this activity
 * as the current one. refreshBannerAds() reruns that onResume work on the UI thread, and
 * openDrawer() starts an in-app purchase check.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingResult;
import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.GlobalApplication;
import com.seltavik.ld.dict.archit.SplashActivity;

import listeners.BannerAdsListener;

import analytics.Analytics;

import bindings.ActivityCatlistIngredientBinding;

import app.database.DictionaryHelper;

import navigation.DrawerHost;

import viewmodels.CategoryViewModel;

import java.util.List;

public class CategoriesIngredientsActivity extends ActionBarImplementation implements BannerAdsListener, DrawerHost {
    private ActivityCatlistIngredientBinding binding;
    private CategoryViewModel viewModel;

    private void initViews() {

        // Uses the default factory, so CategoryViewModel is created without constructor arguments
        // and receives the activity through setup().
        viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catlist_ingredient);
        viewModel.setup(this);
        loadBannerAd(this, R.id.banner_container);
        binding.navigationLayout.navigationView.setNavigationItemSelectedListener(this);
        hasNavigationDrawer = true;
        binding.setViewModel(viewModel);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself on updates.
        binding.categoryList.setHasFixedSize(true);
    }


    /**
     * Calls onResume directly, re-running the action bar setup, banner load and current-activity
     * registration without a lifecycle change.
     */
    private void refreshOnResume() {
        onResume();
    }


    /**
     * A VIEW intent carrying data sets launchState to 1 before the check, so deep links are not
     * sent to a restart. When the status is still 0, the app restarts and this screen finishes.
     */
    private void handleLaunchIntent() {

        Intent intent = getIntent();
        String action = intent.getAction();
        String url1 = intent.getDataString();
        // For example, a VIEW intent carrying a data URL sets launchState to 1, so the check below
        // does not redirect it to the splash screen.
        if (Intent.ACTION_VIEW.equals(action) && url1 != null) {
            SplashActivity.launchState = 1;

        }
        DictionaryHelper.setCrashHandler();
        if (SplashActivity.launchState == 0) {
            DictionaryHelper.redirectToSplash(this);
            finish();
        }

    }

    /**
     * Purchase updates are accepted and ignored on this screen.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {

    }


    @Override
    public void refreshBannerAds() {
        System.out.println("RefreshShowingOfBannerAds call refreshBannerAdsLoad from category");
        // The listener may be called off the main thread, and the refresh touches views, so it is
        // posted with runOnUiThread.
        runOnUiThread(() -> refreshOnResume());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleLaunchIntent();
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_categories, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, SearchActivity.class));
        }
        // Returns true for every item, so the selection is always reported as consumed.
        return true;
    }


    /**
     * Depends on the binding created in initViews(), because the toolbar, drawer layout and
     * navigation view all come from it.
     */
    protected void onResume() {
        String title = getString(R.string.Categories);
        setupActionBarWithDrawer(title, binding.toolbar, binding.drawerLayout, true, binding.navigationLayout.navigationView);
        loadBannerAd(this, R.id.banner_container);
        GlobalApplication.getInstance().setCurrentActivity(this);
        super.onResume();
    }

    @Override
    protected void onStart() {

        try {
            // Tracks the screen on every onStart; any analytics exception is printed and does not
            // block super.onStart().
            Analytics.getInstance(this).trackScreen("Categories Page");

        } catch (Exception e) {
            e.printStackTrace();
        }


        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void openDrawer() {
        DictionaryHelper.getInstance(this).checkInAppPurchases(this);
    }
}
