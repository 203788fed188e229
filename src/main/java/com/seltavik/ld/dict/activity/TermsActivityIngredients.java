/*
 * Runs the searchable term list for one category, with a navigation drawer, banner, interstitial
 * and rewarded ads, and theme-based background alpha. onCreate keeps a fixed order: restart the
 * screen after a theme change, check the launch intent and store it, then build the view model and
 * binding from that stored intent. The view model loads terms and calls back through TermsView to
 * refresh the list, switch to the empty view or recreate the activity. The search field state
 * lives in a FilterState bound to the layout, and onAdResult reruns its query after a successful
 * ad.
 */
package com.seltavik.ld.dict.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingResult;
import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.GlobalApplication;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.util.FastScroller;

import app.callbacks.RewardedAdCallback;
import app.database.DictionaryHelper;

import callbacks.TermsView;

import bindings.ActivityTermlistBinding;

import app.factory.TermsViewModelFactory;

import listeners.BannerAdsListener;

import navigation.DrawerHost;

import analytics.Analytics;

import viewmodels.TermsViewModel;

import model.FilterState;

import java.util.List;

public class TermsActivityIngredients extends ActionBarImplementation implements TermsView, RewardedAdCallback, BannerAdsListener, DrawerHost {
    private Intent intent;
    private TermsViewModel viewModel;
    private FilterState filterState;
    private ActivityTermlistBinding binding;
    /**
     * When true at onResume, the activity relaunches itself once with its own intent and clears
     * the flag.
     */
    private boolean pendingRestart;

    public TermsActivityIngredients() {
    }

    // After a theme change, restarts this screen if it is the top activity of the task.
    private void restartIfNeeded() {
        // The flag is cleared before the check, so one theme change causes at most one restart.
        if (GlobalApplication.themeChanged) {
            GlobalApplication.themeChanged = false;
            ActivityManager am = (ActivityManager)this.getApplicationContext().getSystemService(ACTIVITY_SERVICE);
            ComponentName cn;
            // From API level M the first app task's top activity is used; older versions ask for
            // the single most recent running task.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cn = am.getAppTasks().get(0).getTaskInfo().topActivity;
            } else {
                cn = am.getRunningTasks(1).get(0).topActivity;
            }
            System.out.println("Theme : componentName :- " + cn.getClassName());
            // Only relaunches when this screen is on top; the name is compared case-insensitively
            // with this class's full name.
            if (cn.getClassName().equalsIgnoreCase("com.seltavik.ld.dict.activity.TermsActivityIngredients")) {
                this.finish();
                System.out.println("Theme : term list activity is finished");
                // Starts a fresh instance with the same intent, so it reopens on the same category
                // under the new theme.
                this.startActivity(this.getIntent());
            }
        }
    }
    private void setupViews() {
        // The view model is created before the layout is bound, since the binding needs it below.
        this.viewModel = new ViewModelProvider(this, new TermsViewModelFactory(this.getApplication(), this)).get(TermsViewModel.class);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_termlist);
        binding.searchField.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);
        filterState = new FilterState();
        binding.setSearchModel(this.filterState);
        // Uses the intent stored by checkIntent, so checkIntent must run before setupViews.
        viewModel.load(intent);
        isListPage = true;
        this.binding.termList.setHasFixedSize(false);
        this.binding.setViewModel(this.viewModel);
        this.binding.setHandler(this);
        FastScroller fastScroller = (FastScroller)this.findViewById(R.id.fastScroller);
        this.viewModel.updateScroller(fastScroller, this.binding.termList);
        // Copies whatever terms the LiveData already holds into the list; nothing is copied while
        // it is still null.
        loadTermItems(this.viewModel);
        this.applyTheme(getPreferences(this));
    }

    /**
     * Stores the launch intent for setupViews; a VIEW intent with a data URI counts as a launch,
     * otherwise launchState 0 redirects to the splash screen and finishes.
     */
    private void checkIntent() {
        this.intent = this.getIntent();
        String action = this.intent.getAction();
        String referringUri = this.intent.getDataString();
        if (Intent.ACTION_VIEW.equals(action) && referringUri != null) {
            SplashActivity.launchState = 1;
        }
        DictionaryHelper.setCrashHandler();
        if (SplashActivity.launchState == 0) {
            DictionaryHelper.redirectToSplash(this);
            this.finish();
        }
    }

    /**
     * The background layout gets alpha 0.2 in dark mode and 0.4 in light mode; otherwise the
     * system night mode decides, and an undefined mode leaves it unchanged.
     */
    private void applyTheme(SharedPreferences sharedgetThemePref) {
        if (sharedgetThemePref.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            this.binding.backgroundLayout.setAlpha(0.2f);
        } else if (sharedgetThemePref.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            this.binding.backgroundLayout.setAlpha(0.4f);
        } else {
            System.out.println("Theme : system default");
            if ((this.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                System.out.println("Theme : system default : dark theme");
                this.binding.backgroundLayout.setAlpha(0.2f);
            } else if ((this.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO){
                System.out.println("Theme : system default : light theme");
                this.binding.backgroundLayout.setAlpha(0.4f);
            }

        }
    }

    private void loadTermItems(TermsViewModel viewModel) {
        if (viewModel.getTermsLiveData().getValue() != null) {
            viewModel.setItems((List) viewModel.getTermsLiveData().getValue());
            System.out.println("termItemsList size  project not null");
        } else {
            System.out.println("termItemsList size  project  null");
        }
    }

    @Override
    public void reloadTerms() {
        this.loadTermItems(this.viewModel);
        // Returns to the top so the user sees the start of the reloaded list.
        this.binding.termList.scrollToPosition(0);
    }

    @Override
    public void setEmptyState(boolean empty) {
        // Exactly one of the no-results view and the term list is visible at a time.
        if (empty) {
            this.binding.noResultsView.setVisibility(View.VISIBLE);
            this.binding.termList.setVisibility(View.GONE);
        } else {
            this.binding.noResultsView.setVisibility(View.GONE);
            this.binding.termList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list1) {
    }

    @Override
    public void onAdResult(boolean status) {
        // A successful ad reruns the search with the query held in the bound FilterState.
        if (status) {
            viewModel.onSearchQuery(this.filterState.getQuery());
        }
    }

    @Override
    public void recreateActivity() {
        this.restartActivity();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void refreshBannerAds() {

        System.out.println("RefreshShowingOfBannerAds call refreshBannerAdsLoad from term");

        // Reruns onResume on the UI thread, which sets up the action bar and drawer again and
        // reloads the banner ad.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onResume();
            }
        });

    }

    @Override
    public void onBackPressed() {


        // Back first closes an open drawer, then clears an active search, and only then leaves the
        // screen.
        if (binding.drawerLayout != null && binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (binding.searchField != null && binding.searchField.getText().toString().trim().length() > 0 || binding.searchField.hasFocus()) {
            // Clears the search field instead of leaving the screen.
            binding.searchField.setText("");
            // Dropping focusability takes focus off the field; re-enabling touch focus below lets
            // a later tap focus it again.
            binding.searchField.setFocusable(false);
            binding.searchField.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);
            binding.noResultsView.setVisibility(View.GONE);
            binding.searchField.setFocusableInTouchMode(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hides the search icon while the field is focused and restores it when focus leaves an empty
     * field.
     */
    public View.OnFocusChangeListener searchFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                binding.searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (binding.searchField.getText().toString().trim().length() == 0) {
                binding.searchField.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.restartIfNeeded();
        this.checkIntent();
        this.setupViews();
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard from the search field before the screen is paused.
        InputMethodManager imm = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.binding.searchField.getWindowToken(), 0);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar title follows the view model's current category and
        // the drawer is wired again each time.
        this.setupActionBarWithDrawer(this.viewModel.getCategoryName(), binding.toolbar, binding.drawerLayout, true, binding.drawerContent.navigationView);
        binding.drawerContent.navigationView.setNavigationItemSelectedListener(this);
        loadBannerAd(this, R.id.adView);

        // Registers this screen as the application's current activity each time it comes to the
        // front.
        GlobalApplication.getInstance().setCurrentActivity(this);
        if (this.pendingRestart) {
            this.pendingRestart = false;
            this.finish();
            this.startActivity(this.getIntent());
        }
    }

    @Override
    protected void onStart() {
        // Logs the screen view before super.onStart(); analytics errors are printed and ignored.
        try {
            Analytics.getInstance(this).trackScreen("Terms Page");
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void loadInterstitialAd() {
        showInterstitialAd(this);
    }

    @Override
    public void onRewardStatus(boolean status) {
    }

    @Override
    public void showRewardedAd() {
        // With no network a toast is shown and the ad manager is never asked for an ad.
        if (!DictionaryHelper.isNetworkConnected(this)) {
            DictionaryHelper.showToastMessage(this, this.getResources().getString(R.string.rewardedAdUnavailable), Toast.LENGTH_SHORT);
        } else {
            System.out.println("RewardedAdsManager : call to load checkAndShowRewardedAd");
            rewardedAdsManager.checkAndShowRewardedAd(this, this);
        }
    }

    @Override
    public void openDrawer() {
        // Runs DictionaryHelper's in-app purchase check with this activity.
        DictionaryHelper.getInstance(this).checkInAppPurchases(this);
    }
}
