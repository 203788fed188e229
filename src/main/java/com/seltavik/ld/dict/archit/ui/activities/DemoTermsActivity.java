package com.seltavik.ld.dict.archit.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.activity.BaseActivity;
import com.seltavik.ld.dict.archit.GlobalApplication;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.archit.state.FilterState;
import com.seltavik.ld.dict.archit.viewmodel.factory.TermsViewModelFactory;
import com.seltavik.ld.dict.archit.viewmodel.listener.TermsActionListener;
import com.seltavik.ld.dict.archit.viewmodel.TermsViewModel;
import com.seltavik.ld.dict.util.FastScroller;
import com.ma.ld.dict.ingredients.R;

import main.app.base.core.utils.AnalyticsManager;
import main.app.base.core.databinding.ActivityTermsBinding;
import main.app.base.core.listeners.ActivityUiListener;

/**
 * Lists terms with a search field, a navigation drawer, a fast scroller and a banner ad, and
 * receives the view model's UI callbacks through this listener.
 */
public class DemoTermsActivity extends BaseActivity implements ActivityUiListener,TermsActionListener {

    private ActivityTermsBinding binding;
    private TermsViewModel viewModel;
    private FilterState filterState;

    private Intent launchIntent;
    /**
     * This must run after handleLaunchIntent, because the view model reads launchIntent, which
     * that method assigns.
     */
    private void setupViews() {
        viewModel = new ViewModelProvider(this,new TermsViewModelFactory(getApplication(),this)).get(TermsViewModel.class);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_list_of_terms);
        filterState = new FilterState();
        // The same FilterState object is bound to the layout and later read for the search text
        // when an ad is ready.
        binding.setFilterState(filterState);
        viewModel.handleIntent(launchIntent);

        binding.termsList.setHasFixedSize(false);

        binding.setViewModel(viewModel);
        binding.setHandler(this);

        FastScroller mFastScroller = findViewById(R.id.fastscroller);
        viewModel.setupFastScroller(mFastScroller,binding.termsList);

        observeTerms(viewModel);

        loadBannerAd(this, R.id.adViewLayout,R.id.adView);
        binding.navigationLayout.navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * A VIEW intent carrying data marks the app as started, so opening from a link passes the
     * restart check below.
     */
    private void handleLaunchIntent() {
        launchIntent = getIntent();
        String action = launchIntent.getAction();
        String data = launchIntent.getDataString();
        // Opened from a link: treat the app as started
        if (Intent.ACTION_VIEW.equals(action) && data != null)
            SplashActivity.appStarted = 1;

        AnalyticsManager.checkAppState();
        if (SplashActivity.appStarted == 0) {
            AnalyticsManager.restartApp(this);
            finish();
        }
    }

    private void observeTerms(TermsViewModel viewModel) {
        // The observer lives with this activity's lifecycle. Null lists are ignored, and other
        // lists are handed back to the view model.
        viewModel.getTermList().observe(this, l -> {
            if (l!=null)
                viewModel.setTermList(l);
        });
    }

    @Override
    public void showProgress(boolean show) {
        // The progress bar and the list are never shown together.
        if (show) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.termsList.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.termsList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdReady(boolean isReady) {
        // Once an ad is ready, the list is filtered again with the current search text.
        if (isReady) {
            viewModel.filterTerms(filterState.getSearchText());
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then clears an active search, and only then leaves the
        // screen.
        if (binding.drawerLayout != null && binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (binding.searchText != null && binding.searchText.getText().toString().trim().length() > 0 || binding.searchText.hasFocus()) {
            binding.searchText.setText("");
            // Dropping focusability clears focus from the field. Touch focus is restored
            // afterwards so the next tap can focus it again.
            binding.searchText.setFocusable(false);
            binding.searchText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_hint, 0, 0, 0);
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
     * The search icon is hidden while the field has focus. On losing focus it returns only if the
     * field is empty or whitespace.
     */
    public View.OnFocusChangeListener searchFocusListener = (View v, boolean hasFocus) -> {
        if (hasFocus) {
            binding.searchText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        } else {
            if (binding.searchText.getText().toString().trim().length() == 0) {
                binding.searchText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_hint, 0, 0, 0);
            }
        }
    };

    @Override
    protected void onPause() {
        // The soft keyboard is hidden before pausing so it does not stay on screen after this
        // activity is left.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.searchText.getWindowToken(), 0);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbarWithDrawer(viewModel.getTitle(),(Toolbar) binding.toolbar,binding.drawerLayout,true,binding.navigationLayout.navigationView);

        // The flag is cleared before the activity restarts itself with its own intent, so the next
        // resume does not restart it again.
        if (restartRequired) {
            restartRequired = false;
            finish();
            startActivity(getIntent());
        }
    }

    @Override
    protected void onStart() {
        try {
            AnalyticsManager.getInstance(this).startSession(this);
            // The timed event name must match the one ended in onStop.
            AnalyticsManager.getInstance(this).startTimedEvent("Terms Page", "onStart");
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        try {
            AnalyticsManager.getInstance(this).endTimedEvent("Terms Page");
            AnalyticsManager.getInstance(this).endSession(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void requestAd() {
        GlobalApplication app = GlobalApplication.instance;
        app.requestAd(this, this);
    }

    @Override
    public void refreshTerms() {
        observeTerms(viewModel);
        binding.termsList.scrollToPosition(0);
    }


}
