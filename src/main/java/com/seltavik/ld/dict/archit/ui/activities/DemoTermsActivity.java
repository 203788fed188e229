/*
 * Hosts the searchable list of terms, with a navigation drawer and a banner ad. onCreate first
 * inspects the launch intent and marks the app as started when it was opened by a VIEW link; it
 * then builds the view model, the data binding and the list observer. The view model calls back
 * through TermsView for the loading state, rewarded ads and reloads. A FilterState shared with the
 * layout holds the search text, which is sent to the view model again once a rewarded ad reports
 * ready. Back presses close the drawer first, then clear the search, and only then leave.
 */
package com.seltavik.ld.dict.archit.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.activity.ActionBarImplementation;
import com.seltavik.ld.dict.archit.SplashActivity;
import model.FilterState;
import app.factory.TermsViewModelFactory;
import callbacks.TermsView;
import viewmodels.TermsViewModel;
import com.seltavik.ld.dict.util.FastScroller;
import com.seltavik.ld.dict.R;

import analytics.Analytics;
import app.database.DictionaryHelper;
import bindings.ActivityListOfTermsBinding;
import app.callbacks.RewardedAdCallback;

import java.util.List;

public class DemoTermsActivity extends ActionBarImplementation implements RewardedAdCallback,TermsView {

    private ActivityListOfTermsBinding binding;
    private TermsViewModel viewModel;
    private FilterState filterState;

    private Intent launchIntent;
    private void setupViews() {
        // The factory passes this activity in as the TermsView, which is how the view model
        // reaches setEmptyState, showRewardedAd and reloadTerms.
        viewModel = new ViewModelProvider(this,new TermsViewModelFactory(getApplication(),this)).get(TermsViewModel.class);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_list_of_terms);
        filterState = new FilterState();
        // The same search model is bound to the layout and later read for the search text
        // when an ad is ready.
        binding.setFilterState(filterState);
        // load reads launchIntent, which handleLaunchIntent sets, so onCreate must call
        // handleLaunchIntent before setupViews.
        viewModel.load(launchIntent);

        binding.termsList.setHasFixedSize(false);

        binding.setViewModel(viewModel);
        binding.setHandler(this);

        FastScroller mFastScroller = findViewById(R.id.fastScroller);
        viewModel.updateScroller(mFastScroller,binding.termsList);

        observeTerms(viewModel);

        loadBannerAd(this, R.id.adViewLayout);
        binding.navigationLayout.navigationView.setNavigationItemSelectedListener(this);
    }

    private void handleLaunchIntent() {
        launchIntent = getIntent();
        String action = launchIntent.getAction();
        String data = launchIntent.getDataString();
        // Opened from a link: treat the app as started
        if (Intent.ACTION_VIEW.equals(action) && data != null)
            SplashActivity.launchState = 1;

        DictionaryHelper.setCrashHandler();
        if (SplashActivity.launchState == 0) {
            DictionaryHelper.redirectToSplash(this);
            finish();
        }
    }

    private void observeTerms(TermsViewModel viewModel) {
        // reloadTerms calls this again, registering another observer with this activity as
        // lifecycle owner; a null emission is skipped, so the adapter keeps its current items.
        viewModel.getTermsLiveData().observe(this, l -> {
            if (l!=null)
                viewModel.setItems((List) l);
        });
    }

    @Override
    public void setEmptyState(boolean show) {
        // When show is true, the progress bar takes the list's place; when false, the two are
        // swapped back.
        if (show) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.termsList.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.termsList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdResult(boolean isReady) {
        // Only a ready ad re-runs the current search text through onSearchQuery; a false result
        // leaves the list as it is.
        if (isReady) {
            viewModel.onSearchQuery(filterState.getQuery());
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout != null && binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (binding.searchText != null && binding.searchText.getText().toString().trim().length() > 0 || binding.searchText.hasFocus()) {
            binding.searchText.setText("");
            binding.searchText.setFocusable(false);
            binding.searchText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);
            binding.progressBar.setVisibility(View.GONE);
            binding.searchText.setFocusableInTouchMode(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleLaunchIntent();
        setupViews();
    }

    /**
     * Hides the search icon while the field has focus. On losing focus the icon comes back only if
     * the trimmed text is empty, so a field holding just spaces counts as empty.
     */
    public View.OnFocusChangeListener searchFocusListener = (View v, boolean hasFocus) -> {
        if (hasFocus) {
            binding.searchText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        } else {
            if (binding.searchText.getText().toString().trim().length() == 0) {
                binding.searchText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);
            }
        }
    };

    @Override
    protected void onPause() {
        // The keyboard is closed through the search field's window token before the activity
        // pauses.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.searchText.getWindowToken(), 0);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The action bar and drawer are set up again on every resume, titled with the view model's
        // category name.
        setupActionBarWithDrawer(viewModel.getCategoryName(),binding.toolbar,binding.drawerLayout,true,binding.navigationLayout.navigationView);

        // restartRequired comes from ActionBarImplementation; when it is set, the flag is cleared
        // first and the screen is recreated by finishing and relaunching its own intent.
        if (restartRequired) {
            restartRequired = false;
            finish();
            startActivity(getIntent());
        }
    }

    @Override
    protected void onStart() {
        try {
            Analytics.getInstance(this).trackScreen("Terms Page");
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
    public void showRewardedAd() {
        // This activity is passed as the callback, so the outcome arrives in onAdResult.
        rewardedAdsManager.checkAndShowRewardedAd(this, this);
    }

    @Override
    public void reloadTerms() {
        observeTerms(viewModel);
        // Besides re-observing the data, the list scrolls back to its first item so the reloaded
        // terms start from the top.
        binding.termsList.scrollToPosition(0);
    }


}
