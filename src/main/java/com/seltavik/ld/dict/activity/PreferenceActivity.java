/*
 * Lets the user pick one of four options, numbered 13 to 16, stored as user_pref_food in the
 * myPref preferences. Each option tap dims the others to 0.5, highlights itself at 1.0 and starts
 * SaveFoodTask. That task shows a progress dialog that cannot be cancelled, recomputes the
 * selected categories on a background thread when the choice changed, then stores the number and
 * closes the screen. Backing out with nothing stored saves option 16 as the default. Returning to
 * this screen after it was stopped always restarts at SplashActivity.
 */
package com.seltavik.ld.dict.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.seltavik.ld.dict.archit.SplashActivity;

import com.seltavik.ld.dict.R;

import app.database.CategorySelectionRepository;
import app.database.DictionaryHelper;
import app.database.EntityRepository;

import analytics.Analytics;

import java.util.ArrayList;

public class PreferenceActivity extends ActionBarImplementation {

	Intent intent;
	private ImageView imageOption13, imageOption14, imageOption15, imageOption16;
	private TextView labelOption13, labelOption14, labelOption15, labelOption16;
	/**
	 * The source page from the intent, defaulted to the empty string so the settingsPage
	 * comparison after saving never sees null.
	 */
	String fromPage;
	private SharedPreferences prefs;
	/**
	 * Created once in onCreate and used by SaveFoodTask to store the chosen number.
	 */
	SharedPreferences.Editor editor;
	
	/**
	 * Saves one option number: onPreExecute, doInBackground and onPostExecute run in that order,
	 * and only the middle step is off the main thread.
	 */
	private class SaveFoodTask extends AsyncTask<Void, Void, Void> {

		int foodValue;
		private ProgressDialog progressDialog;

		private SaveFoodTask(int foodValue) {
			this.foodValue = foodValue;
		}

		@Override
		protected Void doInBackground(Void... params) {

			// Category work is skipped when the choice equals the stored one; with 14 stored,
			// tapping 14 again only rewrites 14 and closes the screen.
			if (foodValue != prefs.getInt("user_pref_food", 0)) {
				ArrayList filteredCategories = new ArrayList();
				EntityRepository er = EntityRepository.getInstance();
				filteredCategories = er.getCategories(foodValue);

				// An empty list would wipe the selection and then fail: the old selection stays.
				if (!filteredCategories.isEmpty()) {
					CategorySelectionRepository csr = CategorySelectionRepository.getInstance();
					csr.saveSelectedCategories(filteredCategories);
				}

			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// The number is written after the background step whatever its outcome, including when
			// no categories were found.
			editor.putInt("user_pref_food", foodValue);
			editor.apply();
			
			progressDialog.dismiss();

			// When opened from settingsPage, the app restarts at SplashActivity with the back
			// stack cleared; from anywhere else a toast confirms and the screen just closes.
			if(fromPage.equals("settingsPage")){
				Intent intent = new Intent().setClass(PreferenceActivity.this, SplashActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				finish();
			}else{
				Toast.makeText(getApplicationContext(), R.string.preference_updated, Toast.LENGTH_LONG)
						.show();
				finish();
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(PreferenceActivity.this);
			progressDialog.setCancelable(false);
			progressDialog.setMessage(getString(R.string.progress_updating_preference));
			progressDialog.show();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Intent intent = new Intent().setClass(this, SplashActivity.class);
		intent.addFlags(
				Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Without a saved choice, option 16 is stored as the default and the save closes the screen
		if(prefs.getInt("user_pref_food", 0) == 0){
			new SaveFoodTask(16).execute();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DictionaryHelper.setCrashHandler();
		// While launchState is 0, the splash redirect replaces this screen and none of the views,
		// prefs or editor are set up.
		if (SplashActivity.launchState == 0) {
			DictionaryHelper.redirectToSplash(this);
			finish();
		} else {
			setContentView(R.layout.preference_type);
			prefs = getSharedPreferences("myPref", MODE_PRIVATE);

			setupActionBar("Select Preference", null, null, true);

			showAds = false;

			editor = prefs.edit();

			intent = getIntent();
			fromPage = intent.getStringExtra("fromPage");

			if(fromPage == null){
				fromPage = "";
			}
			loadBannerAd(this,
					R.id.ad_container);
			
			
			imageOption13 = (ImageView) findViewById(R.id.option13_image);
			imageOption14 = (ImageView) findViewById(R.id.option14_image);
			imageOption15 = (ImageView) findViewById(R.id.option15_image);
			imageOption16 = (ImageView) findViewById(R.id.option16_image);
			labelOption13 = (TextView) findViewById(R.id.option13_label);
			labelOption14 = (TextView) findViewById(R.id.option14_label);
			labelOption15 = (TextView) findViewById(R.id.option15_label);
			labelOption16 = (TextView) findViewById(R.id.option16_label);

			
			// With no stored choice (0), option 16 is shown as selected, matching the default that
			// onBackPressed saves; a stored number outside 13 to 16 leaves all four dimmed.
			int id = prefs.getInt("user_pref_food", 0);

			if (id != 0) {
				imageOption13.setAlpha(0.5f);
				labelOption13.setAlpha(0.5f);
				imageOption14.setAlpha(0.5f);
				labelOption14.setAlpha(0.5f);
				imageOption15.setAlpha(0.5f);
				labelOption15.setAlpha(0.5f);
				imageOption16.setAlpha(0.5f);
				labelOption16.setAlpha(0.5f);

				switch (id) {
				case 13:
					imageOption13.setAlpha(1.0f);
					labelOption13.setAlpha(1.0f);
					break;
				case 14:
					imageOption14.setAlpha(1.0f);
					labelOption14.setAlpha(1.0f);
					break;
				case 15:
					imageOption15.setAlpha(1.0f);
					labelOption15.setAlpha(1.0f);
					break;
				case 16:
					imageOption16.setAlpha(1.0f);
					labelOption16.setAlpha(1.0f);
					break;
				default:
					break;
				}
			} else {
				imageOption13.setAlpha(0.5f);
				labelOption13.setAlpha(0.5f);
				imageOption14.setAlpha(0.5f);
				labelOption14.setAlpha(0.5f);
				imageOption15.setAlpha(0.5f);
				labelOption15.setAlpha(0.5f);
				imageOption16.setAlpha(1.0f);
				labelOption16.setAlpha(1.0f);
			}

			// Each handler sets the highlight before saving, so the choice shows at once beneath
			// the progress dialog.
			imageOption13.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					imageOption13.setAlpha(1.0f);
					labelOption13.setAlpha(1.0f);
					imageOption14.setAlpha(0.5f);
					labelOption14.setAlpha(0.5f);
					imageOption15.setAlpha(0.5f);
					labelOption15.setAlpha(0.5f);
					imageOption16.setAlpha(0.5f);
					labelOption16.setAlpha(0.5f);
					
					int id = 13;
					new SaveFoodTask(id).execute();
				}
			});

			imageOption14.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					imageOption13.setAlpha(0.5f);
					labelOption13.setAlpha(0.5f);
					imageOption14.setAlpha(1.0f);
					labelOption14.setAlpha(1.0f);
					imageOption15.setAlpha(0.5f);
					labelOption15.setAlpha(0.5f);
					imageOption16.setAlpha(0.5f);
					labelOption16.setAlpha(0.5f);
					
					int id = 14;
					new SaveFoodTask(id).execute();
				}
			});

			imageOption15.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					imageOption13.setAlpha(0.5f);
					labelOption13.setAlpha(0.5f);
					imageOption14.setAlpha(0.5f);
					labelOption14.setAlpha(0.5f);
					imageOption15.setAlpha(1.0f);
					labelOption15.setAlpha(1.0f);
					imageOption16.setAlpha(0.5f);
					labelOption16.setAlpha(0.5f);
					
					int id = 15;
					new SaveFoodTask(id).execute();
				}
			});

			imageOption16.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					imageOption13.setAlpha(0.5f);
					labelOption13.setAlpha(0.5f);
					imageOption14.setAlpha(0.5f);
					labelOption14.setAlpha(0.5f);
					imageOption15.setAlpha(0.5f);
					labelOption15.setAlpha(0.5f);
					imageOption16.setAlpha(1.0f);
					labelOption16.setAlpha(1.0f);
					
					int id = 16;
					new SaveFoodTask(id).execute();
				}
			});

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		// Screen tracking runs before super.onStart, and any exception from it is printed and
		// ignored.
		try {
			final String screenName = "Food Preference Page";
			Analytics.getInstance(this).trackScreen(screenName);
		} catch (Exception e) {

			e.printStackTrace();
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
