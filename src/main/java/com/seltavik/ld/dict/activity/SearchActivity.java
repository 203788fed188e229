/*
 * Lets the user type a query and shows the matching dictionary terms in a single-column list,
 * searching again on every text change. performSearch stores the hits in searchResults, and
 * openTermDetail later reads that list by the tapped position to build the term ids handed to the
 * detail screen. Each tap also bumps a stored counter that can show an interstitial ad first.
 * Non-premium users who tap a locked term get a dialog offering premium or a rewarded ad, and
 * onAdResult reopens the remembered selectedPosition when an ad reports success. premiumUnlocked
 * makes onResume search again after a purchase, so newly unlocked terms open.
 */
package com.seltavik.ld.dict.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.archit.ui.activities.PremiumActivity;

import app.database.AppSessionManager;
import app.database.DictionaryHelper;

import app.preferences.AppSharedPreferences;

import app.ui.adapter.SearchTermsAdapter;

import bindings.ActivitySearchBinding;

import model.EntityListItem;

import app.callbacks.ActivityCallback;
import app.callbacks.RewardedAdCallback;

import analytics.Analytics;

import java.util.ArrayList;

public class SearchActivity extends ActionBarImplementation implements ActivityCallback, RewardedAdCallback {

    private ActivitySearchBinding binding;
    private String fromPage;
    private SharedPreferences prefs;
    /**
     * Raw list of EntityListItem from the latest search; adapter positions index straight into it,
     * so it must not change between a tap and openTermDetail.
     */
    private ArrayList searchResults;
    /**
     * Kept so that onAdResult can open the tapped term after an ad has run.
     */
    private int selectedPosition = 0;
    /**
     * Cap passed to both search queries, so at most 200 rows are listed.
     */
    private final int maxResults = 200;
    private String currentQuery = null;
    /**
     * Set when the premium screen is opened from the locked-term dialog; onResume clears it once
     * premium is confirmed.
     */
    private boolean premiumUnlocked = false;

    /**
     * Opens the detail screen when the user may see the tapped term, otherwise offers unlock
     * options. Everything is open to premium users or while a rewarded unlock is running.
     */
    private void openTermDetail(int position) {
        prepareAdsIfNeeded();
        boolean showAll;
        // The stored unlock value is an epoch-millisecond deadline: with a deadline of 1000 and a
        // current time of 900, every term is shown; at 1000 or later, only free ones.
        if(AppSharedPreferences.getIsPremium(this) || System.currentTimeMillis()<AppSharedPreferences.getTermsUnlockedUsingRewardedVideoTill(this)){
            showAll=true;
        }else{
            showAll=false;
        }
        // Restricted users can open only items whose getIsFree() is 1.
        if (showAll || ((EntityListItem)searchResults.get(position)).getIsFree()==1) {
            // Ids the detail screen pages through; in restricted mode locked terms are left out,
            // so the start index has to be found in this list rather than taken from position.
            ArrayList wordIds = new ArrayList();
            if(showAll){
                for (int i = 0; i < searchResults.size(); i++) {
                    wordIds.add(((EntityListItem) searchResults.get(i)).getId());
                }
            }else{
                for (int i = 0; i < searchResults.size(); i++) {
                    if(((EntityListItem)searchResults.get(i)).getIsFree()==1) {
                        wordIds.add(((EntityListItem) searchResults.get(i)).getId());
                    }
                }
            }
            // Example: results [A free, B locked, C free] and a tap on C at position 2 give
            // wordIds [A, C], so the loop sets pos to 1.
            int pos = 0;
            for (int i = 0; i < wordIds.size(); i++) {
                if ((Integer) wordIds.get(i)==((EntityListItem)searchResults.get(position)).getId()) {
                    pos = i;
                }
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
            Intent intent = new Intent(this, TermsDetailLargeImageActivity.class);
            // Extra keys must match what TermsDetailLargeImageActivity reads.
            intent.putExtra("fromsearch", true);
            intent.putExtra("termpos", pos);
            intent.putExtra("showContributeIcon", true);
            intent.putExtra("wordIds", wordIds);
            intent.putExtra("catname", "Search Result");
            startActivity(intent);
            Analytics.getInstance(this).logEvent("user_action", "term detail clicked", "from search");
        } else {
            // Locked term: the positive button leads to premium, the negative one to a rewarded
            // ad.
            new AlertDialog.Builder(this).setMessage(getString(R.string.premiumDialogMessage)).setTitle(Html.fromHtml("<b>" + getString(R.string.premiumDialogTitle) + "</b>"))
                    .setPositiveButton(getString(R.string.positiveButtonText), (dialog, which) -> onPremiumDialogClicked(dialog, which))
                    .setNegativeButton(getString(R.string.negativeButtonText), (dialog, which) -> onRewardDialogClicked(dialog, which)).show();
        }
    }

    private void onPremiumDialogClicked(DialogInterface dialog, int which) {
        // The premium screen opens only when DictionaryHelper.checkNetwork returns true, and only
        // then is premiumUnlocked set.
        if (DictionaryHelper.checkNetwork(this, true, null)) {
            Intent intent = new Intent(this, PremiumActivity.class);
            intent.putExtra("title", "Term Premium");
            intent.putExtra("fromPage", "Term Detail Page");
            startActivity(intent);
            premiumUnlocked = true;
            Analytics.getInstance(this).logEvent("user_action", "premium clicked", "from search");
        }
    }

    private void onRewardDialogClicked(DialogInterface dialog, int which) {
        // The activity is passed as both context and RewardedAdCallback, so the outcome comes back
        // through onAdResult; offline users get a toast instead.
        if (DictionaryHelper.isNetworkConnected(this)) {
            System.out.println("RewardedAdsManager : call to load checkAndShowRewardedAd");
            rewardedAdsManager.checkAndShowRewardedAd(this, this);
        } else {
            DictionaryHelper.showToastMessage(this, getResources().getString(R.string.rewardUnavailableMessage), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Routes a list tap through the interstitial counter before opening the term.
     */
    private void onSearchItemClicked(View view, int position) {
        selectedPosition = position;
        // Counter grows on every tap, premium or not.
        AppSharedPreferences.setSearchInterstitialCounter(this, AppSharedPreferences.getSearchInterstitialCounter(this)+1);
        // The interstitial is requested only for non-premium users who are online and have reached
        // 5 taps.
        if(!AppSharedPreferences.getIsPremium(this) && DictionaryHelper.isNetworkConnected(this)
                && AppSharedPreferences.getSearchInterstitialCounter(this)>=5){
            showInterstitialAd(this);
        }
        // When shouldShowInterstitial also holds, the counter resets to 0 and the term is not
        // opened here; selectedPosition keeps the tap for onAdResult. Example: taps 1 to 4 open
        // directly, and tap 5 resets the count.
        if (!AppSharedPreferences.getIsPremium(this) && AppSharedPreferences.getSearchInterstitialCounter(this)>=5 && shouldShowInterstitial(this)) {
            AppSharedPreferences.setSearchInterstitialCounter(this, 0);
        } else {
            openTermDetail(selectedPosition);
        }
    }

    private void onContributeClicked(View view) {
        Analytics.getInstance(this).logEvent("user_action", "Contribute clicked", "from search");
        Intent intent = new Intent(this, ContributeActivity.class);
        intent.putExtra("wordName", binding.searchInput.getText().toString());
        intent.putExtra("fromPage", "Search Page");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * This app's package filters by the stored food preference (default 16); other packages
     * search by query alone.
     */
    private void performSearch(String query) {
        currentQuery = query;
        if (getPackageName().equalsIgnoreCase("com.seltavik.ld.dict")) {
            // Preferences are read again on each search, so a changed food preference applies to
            // the next keystroke.
            prefs = getSharedPreferences("myPref", MODE_PRIVATE);
            int foodPref = prefs.getInt("user_pref_food", 16);
            searchResults = AppSessionManager.getInstance().searchTermsByPreference(query, foodPref, maxResults);
        } else {
            searchResults = AppSessionManager.getInstance().searchTerms(query, maxResults);
        }
        // With no hits only emptyView shows; the old adapter stays attached but hidden.
        if (searchResults.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.resultsList.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.resultsList.setVisibility(View.VISIBLE);
            // A fresh adapter per search; its click lambda passes adapter positions that index
            // this same searchResults.
            binding.resultsList.setAdapter(new SearchTermsAdapter(this, searchResults, query, (v, p) -> onSearchItemClicked(v, p)));
        }
    }

    /**
     * Overlay alpha is 0.2 for dark and 0.4 for light. A stored value other than DARKMODE or
     * LIGHTMODE falls back to the system night mode, and if that is undefined the alpha is left as
     * it is.
     */
    private void applyThemeAlpha(SharedPreferences prefs_app) {
        if (prefs_app.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
            System.out.println("Theme : dark theme");
            binding.backgroundOverlay.setAlpha(0.2f);
        } else if (prefs_app.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
            System.out.println("Theme : light theme");
            binding.backgroundOverlay.setAlpha(0.4f);
        } else {
            System.out.println("Theme : system default");
            if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                System.out.println("Theme : system default : dark theme");
                binding.backgroundOverlay.setAlpha(0.2f);
            } else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                System.out.println("Theme : system default : light theme");
                binding.backgroundOverlay.setAlpha(0.4f);
            }
        }
    }

    /**
     * When the search becomes visible again, it searches again with the trimmed text; empty text
     * hides only the list and leaves emptyView as it is.
     */
    public void onSearchVisible(boolean visible) {
        if (visible) {
            if (binding.searchInput != null && binding.searchInput.getText().toString().trim().length() > 0) {
                performSearch(binding.searchInput.getText().toString().trim());
            } else {
                binding.resultsList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DictionaryHelper.setCrashHandler();

        // With launchState 0 the app goes back to splash and this activity finishes before binding
        // or listeners are set up.
        if (SplashActivity.launchState == 0) {
            DictionaryHelper.redirectToSplash(this);
            finish();
        } else {
            // Analytics errors are caught so that they cannot stop the screen from opening.
            try {
                Analytics.getInstance(this).trackScreen("Search Page");
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
            setupActionBar("Search", null, null, true);
            binding.searchInput.requestFocus();
            binding.resultsList.setHasFixedSize(false);
            // A grid with span count 1 lays the results out as a single column.
            binding.resultsList.setLayoutManager(new GridLayoutManager(this, 1));
            // The progress dialog theme follows the same dark, light or system-default choice as
            // applyThemeAlpha.
            ProgressDialog pd_app = null;
            if (getPreferences(this).getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
                System.out.println("Theme :  dark theme");
                pd_app = new ProgressDialog(this, R.style.darkTheme);
            } else if (getPreferences(this).getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
                System.out.println("Theme : light theme");
                pd_app = new ProgressDialog(this, R.style.lightTheme);
            } else {
                System.out.println("Theme : system default");
                if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    System.out.println("Theme : system default : dark theme");
                    pd_app = new ProgressDialog(this, R.style.darkTheme);
                } else if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                    System.out.println("Theme : system default : light theme");
                    pd_app = new ProgressDialog(this, R.style.lightTheme);
                }
            }
            pd_app.setMessage(getResources().getString(R.string.loadingMessage));
            pd_app.setCancelable(false);
            fromPage = getIntent().getStringExtra("fromPage");
            // A missing fromPage extra becomes an empty string.
            if (fromPage == null)
                fromPage = "";
            binding.contributeButton.setOnClickListener(v -> onContributeClicked(v));
            binding.searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Each change searches the trimmed text; whitespace-only input clears the
                    // screen just like empty input.
                    if (binding.searchInput.getText().toString().trim().length() > 0) {
                        binding.clearButton.setVisibility(View.VISIBLE);
                        performSearch(binding.searchInput.getText().toString().trim());
                    } else {
                        binding.clearButton.setVisibility(View.GONE);
                        binding.resultsList.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            binding.clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setText("") fires onTextChanged, which hides the clear button too.
                    binding.searchInput.setText("");
                    binding.clearButton.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.GONE);
                    binding.resultsList.setVisibility(View.GONE);
                }
            });
            // "myPref" is the same store that performSearch reads the food preference from.
            prefs = getSharedPreferences("myPref", MODE_PRIVATE);
            applyThemeAlpha(prefs);
        }
    }

    @Override
    protected void onPause() {
        // Hides the keyboard from the search field while the screen is left.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(this, R.id.toolbarId);

        // Searches again once after returning from the premium screen with premium active; if no
        // purchase happened, the flag stays set for later resumes.
        if(premiumUnlocked && AppSharedPreferences.getIsPremium(this)){
            premiumUnlocked = false;
            if (binding.searchInput != null && binding.searchInput.getText().toString().trim().length() > 0) {
                performSearch(binding.searchInput.getText().toString().trim());
            }
        }
        // restartRequired rebuilds the screen by finishing and starting its own intent again.
        if (restartRequired) {
            restartRequired = false;
            finish();
            startActivity(getIntent());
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

    @Override
    public void onAdResult(boolean success) {
        if (success) {
            openTermDetail(selectedPosition);
        }
    }
}
