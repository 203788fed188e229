/*
 * Shows a searchable list of tips backed by TipsViewModel and bound through data binding. onCreate
 * first checks the launch state, where a VIEW intent carrying data counts as a valid start, then
 * inflates the layout, loads the view model, links the fast scroller and observes the tips
 * LiveData. Each non-null list from that LiveData is pushed back into the view model. As the
 * ListCallback, the activity re-observes and scrolls to the top on refresh, and swaps between the
 * list and the empty view on request. Search field focus and the back key manage the search icon
 * and clear the query.
 */
package com.seltavik.ld.dict.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.util.FastScroller;

import analytics.Analytics;

import bindings.ActivityListTipsBinding;

import callbacks.ListCallback;

import app.database.DictionaryHelper;

import factories.TipsViewModelFactory;

import model.FilterState;

import com.seltavik.ld.dict.R;

import viewmodels.TipsViewModel;

import java.util.List;

public class TipsListActivity extends ActionBarImplementation implements ListCallback {

    private TipsViewModel viewModel;
    private ActivityListTipsBinding binding;
    private Intent intent;
    /**
     * When true at resume time, the activity finishes and restarts with its own intent; the flag
     * is cleared first so the restart happens once.
     */
    private boolean needsRelaunch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleLaunchIntent();
        initViews();
    }

    private void initViews(){
        // ViewModelProvider keeps the instance across configuration changes; the factory supplies
        // the application and this activity to the constructor.
        viewModel = new ViewModelProvider(this, new TipsViewModelFactory(getApplication(), this)).get(TipsViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_tips);
        // The search icon starts as the left drawable; searchFocusListener removes and restores
        // it.
        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);
        FilterState filterState = new FilterState();
        binding.setAdapter(filterState);
        viewModel.load(this);
        binding.recyclerView.setHasFixedSize(false);
        binding.setViewModel(viewModel);
        binding.setListener(this);
        FastScroller fastScroller = findViewById(R.id.fast_scroller);
        // The fast scroller is looked up only after setContentView has inflated the layout, and it
        // is then tied to the recycler view.
        viewModel.updateScroller(fastScroller,binding.recyclerView);
        observeTips(viewModel);
        setupBackButton(TipsListActivity.this, R.id.back_button);
        applyTheme(ActionBarImplementation.getPreferences(TipsListActivity.this));
    }

    /**
     * Null lists from the LiveData are ignored, so the current items stay in place.
     */
    private static void updateList(TipsViewModel viewModel, List tipsModels) {
        if (tipsModels != null)
            viewModel.setItems(tipsModels);
    }

    private void handleLaunchIntent(){
        intent = getIntent();
        String action = intent.getAction();
        String data = intent.getDataString();
        // An ACTION_VIEW intent with data marks the app as launched, so that link opens this
        // screen instead of being sent to the splash screen.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            SplashActivity.launchState = 1;
        }
        DictionaryHelper.setCrashHandler();
        // Otherwise, a launch state of 0 sends the user to the splash screen and closes this
        // activity.
        if(SplashActivity.launchState==0){
            DictionaryHelper.redirectToSplash(this);
            finish();
            return;
        }
        showHomeOption = false;
        isListPage = true;
    }
    public View.OnFocusChangeListener searchFocusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Gaining focus hides the search icon. Losing focus brings it back only when the
            // trimmed query is empty, so a typed query keeps the field free of the icon.
            if (hasFocus) {
                binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (binding.searchEditText.getText().toString().trim().length() == 0)
                binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);
        }
    };

    @Override
    public void refreshList() {
        observeTips(viewModel);
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void setEmptyState(boolean flag) {
        if (flag) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLoadStarted() {

    }

    @Override
    public void onLoadFinished(boolean flag) {

    }

    @Override
    public void onLoadFailed() {

    }

    private void applyTheme(SharedPreferences prefs) {
        // The background image alpha is 0.2 for dark and 0.4 for light. Any other stored value
        // follows the system night mode, and an undefined night mode leaves the alpha unchanged.
        if (prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            binding.backgroundImage.setAlpha(0.2f);
        } else if(prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            binding.backgroundImage.setAlpha(0.4f);
        }else{
            System.out.println("Theme : system default");
            if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                System.out.println("Theme : system default : dark theme");
                binding.backgroundImage.setAlpha(0.2f);
            }else if((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO){
                System.out.println("Theme : system default : light theme");
                binding.backgroundImage.setAlpha(0.4f);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupActionBar(getString(R.string.tips_list_title),null,null,true);
        if (needsRelaunch) {
            needsRelaunch = false;
            finish();
            startActivity(getIntent());
        }
    }

    private void observeTips(TipsViewModel viewModel) {
        viewModel.getTermsLiveData()
                .observe(this, tips -> TipsListActivity.updateList(viewModel, (List) tips));
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back first clears an active search. A non-blank query or a focused field is emptied and
        // unfocused, its icon is restored and the empty view is hidden, and
        // setFocusableInTouchMode(true) lets a later tap focus it again. Only when no search is
        // active does back leave the screen.
        if ((binding.searchEditText != null && binding.searchEditText.getText().toString().trim().length() > 0) ||
                binding.searchEditText.hasFocus()) {
            binding.searchEditText.setText("");
            binding.searchEditText.setFocusable(false);
            binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);
            binding.emptyView.setVisibility(View.GONE);
            binding.searchEditText.setFocusableInTouchMode(true);
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onPause() {
        // The soft keyboard tied to the search field is hidden before pausing, so it does not stay
        // open over the next screen.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
        }
        super.onPause();
    }
    @Override
    protected void onStart() {
        // Analytics errors are caught and printed so that super.onStart still runs.
        try {
            Analytics.getInstance(this).trackScreen("Tips List Page");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
