/*
 * Shows a searchable list of ingredient nutrient values for the nutrient named in the launching
 * intent. onCreate reads the intent first and then builds the screen, because initViews hands that
 * intent to the view model's load call and uses the name as the title. The NutrientTermsViewModel
 * owns the data. observeData pushes each non-null list from its LiveData back into it through
 * setItems. The view model calls back through the IngredientListView methods to reload, toggle the
 * empty state and set the favourite icon. The search field's icon and focus are managed together
 * by focusListener and onBackPressed.
 */
package com.seltavik.ld.dict.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.util.FastScroller;

import listener.IngredientListView;

import app.database.DictionaryHelper;

import bindings.NutrientValuesBinding;

import java.util.List;

import viewmodels.NutrientTermsViewModel;

import com.seltavik.ld.dict.R;

import viewmodelfactory.IngredientViewModelFactory;

import model.FilterState;

import analytics.Analytics;

public class IngredientNutritionValActivity extends ActionBarImplementation implements IngredientListView {

	/**
	 * Created by DataBindingUtil in initViews; every other method that touches views depends on it
	 * being set first.
	 */
	private NutrientValuesBinding binding;
	private NutrientTermsViewModel viewModel;
	/**
	 * Kept from readIntent so initViews can pass the same intent to viewModel.load.
	 */
	private Intent intent;
	private String unit;
	/**
	 * Comes from the "nutName" extra and becomes the action bar title.
	 */
	private String nutritionName;
	private FilterState filterState;

	// Hides the search icon while the search field has focus and restores it when the field is left empty
	public View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
		public void onFocusChange(final View v, final boolean hasFocus) {
			if (hasFocus) {
				binding.searchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				// The text is trimmed, so a field holding only spaces counts as empty and gets its
				// icon back.
				if (binding.searchView.getText().toString().trim().length() == 0) {
					binding.searchView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);
				}
			}
		}
	};

	private void initViews() {
		// ViewModelProvider reuses an existing instance for this activity, so the factory is only
		// used when none exists yet.
		viewModel = new ViewModelProvider(this, new IngredientViewModelFactory(getApplication(), this)).get(NutrientTermsViewModel.class);
		// The layout is inflated after the view model exists and before any binding field is read
		// below.
		binding = DataBindingUtil.setContentView(this, R.layout.nutrient_values);
		binding.searchView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);
		filterState = new FilterState();
		binding.setTipsAdapter(filterState);
		// Relies on readIntent having already stored the launching intent.
		viewModel.load(intent, this);
		binding.recyclerView.setHasFixedSize(false);
		binding.setViewModel(viewModel);
		binding.setListener(this);
		FastScroller fastScroller = findViewById(R.id.fastScroller);
		// Wires the fast scroller to the recycler view only after the view model is bound.
		viewModel.updateScroller(fastScroller, binding.recyclerView);
		observeData(viewModel);
		setupToolbar(this, R.id.toolbar);
		setupActionBar(nutritionName, null, null, true);
		applyTheme(getPreferences(this));
	}

	/**
	 * A null list is ignored, so the items already shown stay in place.
	 */
	private static void applyList(NutrientTermsViewModel viewModel, List itemsList) {
		if (itemsList != null) {
			viewModel.setItems(itemsList);
		}
	}

	/**
	 * Reads the extras used by initViews. A VIEW intent that carries data sets launchState to 1
	 * before the check, so that launch is not sent to the splash screen.
	 */
	private void readIntent() {
		intent = getIntent();
		nutritionName = intent.getStringExtra("nutName");
		unit = intent.getStringExtra("unit");
		String action = intent.getAction();
		String uri_1 = intent.getDataString();
		if (Intent.ACTION_VIEW.equals(action) && uri_1 != null) {
			SplashActivity.launchState = 1;
		}
		DictionaryHelper.setCrashHandler();
		if (SplashActivity.launchState == 0) {
			DictionaryHelper.redirectToSplash(this);
			finish();
			return;
		}
		showHomeOption = false;
		showSearchOption = true;
	}

	/**
	 * The stored value is compared case-insensitively. A missing preference defaults to
	 * "SYSTEMDEFAULT" and falls to the last branch. Dark sets the overlay alpha to 0.2 and light
	 * sets it to 0.4.
	 */
	private void applyTheme(SharedPreferences preferences){
		if(preferences.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")){
			System.out.println("Theme : dark theme");
			binding.dimOverlay.setAlpha((float) 0.2);
		}else if(preferences.getString("SYSTEMDEFAULT","SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")){
			System.out.println("Theme : light theme");
			binding.dimOverlay.setAlpha((float) 0.4);

		}else {
			System.out.println("Theme : system default");
			// The night bits of uiMode decide the branch; if they are neither YES nor NO, the
			// overlay alpha is left unchanged.
			if((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
				System.out.println("Theme : system default : dark theme");
				binding.dimOverlay.setAlpha((float) 0.2);
			}else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
				System.out.println("Theme : system default : light theme");
				binding.dimOverlay.setAlpha((float) 0.4);
			}
		}
	}

	private void observeData(final NutrientTermsViewModel viewModel) {
		// The observer is tied to this activity's lifecycle, so updates arrive only while it is
		// started.
		viewModel.getTermsLiveData().observe(this, given -> applyList(viewModel, (List) given));
	}

	@Override
	public void onDataCleared() {

	}

	@Override
	public void reloadTerms() {
		observeData(viewModel);
		// After a reload the list jumps back to its first item.
		binding.recyclerView.scrollToPosition(0);
	}

	@Override
	public void setEmptyState(boolean empty) {
		if (empty) {
			binding.recyclerView.setVisibility(View.GONE);
		} else {
			binding.recyclerView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBackPressed() {
		// A back press first clears an active search, whether it has text or only focus. Only an
		// idle search field lets the press close the screen.
		if ((binding.searchView != null && binding.searchView.getText().toString().trim().length() > 0) || binding.searchView.hasFocus()) {
			binding.searchView.setText("");
			// Dropping focusability removes focus from the field. Restoring
			// focusable-in-touch-mode right after lets a tap focus it again.
			binding.searchView.setFocusable(false);
			binding.searchView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);
			binding.searchView.setFocusableInTouchMode(true);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntent();
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		// Screen tracking runs on every start, including returns to this screen. Any exception
		// from it is printed and swallowed so it cannot block the lifecycle.
		try {
			Analytics.getInstance(this).trackScreen("All Ingredients nutritional Value Page");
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
	public void onRetry() {

	}

	@Override
	public void updateFavoriteIcon(boolean isFavorite) {
		if (isFavorite)
			binding.favouriteIcon.setImageResource(R.drawable.favourite_selected);
		else {
			binding.favouriteIcon.setImageResource(R.drawable.favourite_unselected);
		}
	}
}
