/*
 * Shows the items of one data set in a grid with a search box, and opens a detail screen when a
 * cell is tapped. onCreate loads the full list from AppSessionManager and hands it to showItems,
 * which rebuilds the term id list, the adapter and the fast scroller together. The search watcher
 * calls showItems again with filtered results. A tap starts a pulse animation whose DetailCallback
 * toggles clickEnabled and then launches the detail page with termIds. A counter in
 * AppSharedPreferences, raised on each creation, decides whether a back press first shows an
 * interstitial ad.
 */
package com.seltavik.ld.dict.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.ImageListAdapter;

import analytics.Analytics;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.util.FastScroller;

import bindings.ActivityMarvelGridListBinding;

import app.database.AppSessionManager;
import app.database.DictionaryHelper;

import app.callbacks.ActivityCallback;

import model.ImageItem;

import app.preferences.AppSharedPreferences;

import com.seltavik.ld.dict.R;

import java.util.ArrayList;

public class PeopleGridActivity extends ActionBarImplementation implements ActivityCallback{
    private ActivityMarvelGridListBinding binding;

    /**
     * The unfiltered list for dataSetName, kept so that clearing the search can restore it without
     * another AppSessionManager query.
     */
    ArrayList allItems;
    ArrayList filteredItems;
    /**
     * Term ids in the same order as the items last shown, so a grid position maps directly to an
     * id for the detail screen.
     */
    ArrayList termIds;
    String dataSetName;
    String pageTitle;
    /**
     * Gate for taps: set in showItems, cleared by DetailCallback when an animation starts and set
     * again when it ends, so taps during a pulse are ignored.
     */
    boolean clickEnabled;

    @Override
    public void onAdResult(boolean shouldFinish) {
        if(shouldFinish) finish();
    }

    /**
     * On focus the search icon is removed; on losing focus it comes back only if the box holds
     * nothing but whitespace, so a typed query keeps it hidden.
     */
    private void onSearchFocusChanged(View view, boolean b) {
        if (b) {
            binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (binding
                .searchInput.getText()
                .toString()
                .trim()
                .length() == 0) {
            binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
        }
    }

    private void onItemClick(View view, int position) {
        if(clickEnabled){
            DictionaryHelper.animatePulse(view, new DetailCallback(this, position));
        }
    }

    /**
     * Dims the background image by theme: 0.2 for dark and 0.4 for light. Any other stored value,
     * including the default, follows the system night mode, and if that mode is neither yes nor no
     * the alpha is left unchanged.
     */
    private void applyThemeAlpha(SharedPreferences sharedPreferences){

        if(sharedPreferences.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")){
            System.out.println("Theme : dark theme");
            binding.backgroundImage.setAlpha(0.2F);

        }else if(sharedPreferences.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")){
            System.out.println("Theme : light theme");
            binding.backgroundImage.setAlpha(0.4F);
        }else {
            System.out.println("Theme : system default");
            if((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
                System.out.println("Theme : system default : dark theme");
                binding.backgroundImage.setAlpha(0.2F);
            }else if((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO){
                System.out.println("Theme : system default : light theme");
                binding.backgroundImage.setAlpha(0.4F);
            }
        }

    }

    /**
     * Each call replaces termIds, the adapter and the fast scroller's name list, all built from
     * the same items in the same order, and resets clickEnabled so the new grid accepts taps.
     * Example: items with term ids 7, 9 and 4 give termIds [7, 9, 4], and a tap at position 1
     * later opens the detail page at index 1, id 9.
     */
    public void showItems(ArrayList items){
        termIds = new ArrayList();
        for(int i=0; i<items.size(); ++i){
            final ImageItem item = (ImageItem) items.get(i);
            termIds.add(item.getTermId());
        }
        clickEnabled = true;
        final PeopleGridActivity activity = this;

        final ImageListAdapter adapter = new ImageListAdapter(activity, items, (view, position) -> activity.onItemClick(view, position));
        binding.recyclerView.setAdapter(adapter);

        FastScroller fastScroller = findViewById(R.id.fast_scroller);
        final ArrayList mapList = new ArrayList();
        for(int i=0; i<items.size(); ++i) mapList.add(((ImageItem) items.get(i)).getName());
        fastScroller.setRecyclerView(binding.recyclerView, mapList);
    }

    @Override
    public void onBackPressed() {
        EditText editText = binding.searchInput;

        // An active search is cleared first
        if(editText != null && editText.getText().toString().trim().length() > 0){
            binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
            binding.searchInput.setText("");
            binding.searchInput.clearFocus();
            binding.recyclerView.setVisibility(View.VISIBLE);
            showItems(allItems);
        }else{
            // Premium users get -1, which can never reach the threshold of 3, so they always leave
            // directly.
            int recentCount1 = AppSharedPreferences.getIsPremium(this) ? -1 : AppSharedPreferences.getPeopleGridInterstitialCounter(this);
            // When the counter is at least 3 and the ad is shown, the counter goes back to 0 and
            // super.onBackPressed is skipped. If the ad is not shown, the back press proceeds
            // normally.
            if (recentCount1 >= 3 && showInterstitialAd(this)) {
                AppSharedPreferences.setPeopleGridInterstitialCounter(this, 0);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DictionaryHelper.setCrashHandler();
        // While launchState is 0, the user is sent to the splash screen and this activity finishes
        // before any view is bound.
        if (SplashActivity.launchState == 0) {
            DictionaryHelper.redirectToSplash(this);
            finish();
            return;
        }

        // Binding happens only after the splash check, so binding is still null when the early
        // return is taken.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marvel_grid_list);
        binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
        try {
            Analytics.getInstance(this).trackScreen("People GridView Page");
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadBannerAd(this, R.id.ad_container);
        pageTitle = getResources().getString(R.string.people_title);

        dataSetName = getIntent().getStringExtra("data_set_name_usp_list");
        // A missing extra falls back to the People data set.
        if (dataSetName == null) dataSetName = "People";
        setupActionBar(getIntent().getStringExtra("topics_list_title"), null, null, true);

        // The counter is raised on every creation, premium or not, and read again in
        // onBackPressed; starting from 0, the third visit leaves it at 3, and that visit's back
        // press may show an ad.
        int recentCount = AppSharedPreferences.getPeopleGridInterstitialCounter(this);
        AppSharedPreferences.setPeopleGridInterstitialCounter(this, recentCount + 1);
        int columnCount = getResources().getInteger(R.integer.grid_columns);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, columnCount));
        // A null filter asks for the whole data set; the search watcher makes the same call with a
        // query.
        allItems = AppSessionManager.getInstance().getItems(dataSetName, null);
        showItems(allItems);

        final PeopleGridActivity activity = this;
        binding.searchInput.setOnFocusChangeListener(
                (view, b) -> activity.onSearchFocusChanged(view, b));
        binding.searchInput.addTextChangedListener(
        new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.recyclerView.setVisibility(View.VISIBLE);

                // A blank or whitespace-only query restores the full list; otherwise the trimmed
                // text is the filter.
                if(binding.searchInput.getText().toString().trim().trim().length()>0){
                    filteredItems = AppSessionManager.getInstance().getItems(dataSetName,
                            binding.searchInput.getText().toString().trim());

                    // No matches hides the grid rather than showing it empty; showItems is not
                    // called, so termIds still holds the previous list.
                    if(filteredItems.size()==0){
                        binding.recyclerView.setVisibility(View.GONE);
                    }else{
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        showItems(filteredItems);
                    }

                }else{
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    showItems(allItems);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // The theme choice is read from the myPref file under the key SYSTEMDEFAULT.
        SharedPreferences sharedPreferences = getSharedPreferences("myPref",
                MODE_PRIVATE);
        applyThemeAlpha(sharedPreferences);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
