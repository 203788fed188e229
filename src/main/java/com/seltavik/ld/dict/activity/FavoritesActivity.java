/*
 * Shows the user's favourite dictionary entries in a one-column list. It can first pull favourites
 * from the cloud, opens a detail page on tap and removes an entry on a confirmed long press.
 * onCreate sets up the binding and layout manager, may start the cloud sync, then builds the list
 * through showFavorites(loadFavorites()). The visibility of the loading panel is shared state:
 * while it is visible, an empty list does not finish the page. Returning from the detail page, a
 * new intent, a deletion and a successful sync each rebuild the list the same way.
 */
package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seltavik.ld.dict.archit.GlobalApplication;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.services.SyncEdubankWithFirebaseService;

import app.ui.adapter.ClickableListAdapter;

import analytics.Analytics;

import bindings.ActivityFavoritesBinding;

import navigation.DrawerHost;

import app.database.AppSessionManager;
import app.database.DictionaryHelper;

import java.util.ArrayList;
import java.util.List;

import listeners.BannerAdsListener;
import listeners.SyncListener;

import model.EntityListItem;

import app.preferences.AppSharedPreferences;

public class FavoritesActivity extends ActionBarImplementation implements BannerAdsListener, DrawerHost {

	private ActivityFavoritesBinding binding;
	/**
	 * A value of -1 means no position is saved. Before a detail page opens or an entry is deleted,
	 * this is set to the first visible row, and it is restored after the adapter is rebuilt; a
	 * user at row 7 who deletes an entry comes back at row 7.
	 */
	private int savedScrollPosition = -1;
	private boolean refreshPending = false;
	private GridLayoutManager layoutManager;
	private SharedPreferences preferences;
	private String fromPage;

	/**
	 * Public alias of binding.loadingPanel, set in onCreate.
	 */
	public RelativeLayout loadingView;

	private void startEdubankSync() {
		// The sync runs at most once per process. It needs a network, a Firebase sign-in and
		// isFavouritesSynced still false. The panel shows from the start, so that an empty list does not
		// finish the activity before the cloud favourites arrive.
		if (DictionaryHelper.checkNetwork(this, false, null) && AppSharedPreferences.getIsFirebaseLogin(this) && !GlobalApplication.isFavouritesSynced) {
			binding.loadingPanel.setVisibility(View.VISIBLE);
			// The callbacks switch to the UI thread before they touch views. A failed sync only
			// hides the panel and leaves the current list in place.
			SyncEdubankWithFirebaseService.startSync(this, new Intent(this, SyncEdubankWithFirebaseService.class), new SyncListener() {
				@Override
				public void onSyncStarted() {
					System.out.println("Edubank sync start");
					if (FavoritesActivity.this != null) {
						FavoritesActivity.this.runOnUiThread(() -> showLoading());
					}
				}

				@Override
				public void onSyncSucceeded() {
					System.out.println("Edubank sync Complete");
					GlobalApplication.isFavouritesSynced = true;
					if (FavoritesActivity.this != null) {
						FavoritesActivity.this.runOnUiThread(() -> refreshList());
					}
				}

				@Override
				public void onSyncFailed() {
					if (FavoritesActivity.this != null) {
						FavoritesActivity.this.runOnUiThread(() -> hideLoading());
					}
				}

				// The panel is hidden before the rebuild, so if the list is still empty after
				// syncing, showFavorites shows the toast and finishes the page.
				private void refreshList() {
					if(binding.loadingPanel != null){
						binding.loadingPanel.setVisibility(View.GONE);
					}
					showFavorites(loadFavorites());
				}

				private void hideLoading() {
					if(binding.loadingPanel != null){
						binding.loadingPanel.setVisibility(View.GONE);
					}
				}

				private void showLoading() {
					if(binding.loadingPanel != null){
						binding.loadingPanel.setVisibility(View.VISIBLE);
					}
				}
			});
		} else {
			// With the panel hidden, the first showFavorites in onCreate finishes the page when
			// there are no local favourites.
			binding.loadingPanel.setVisibility(View.GONE);
			System.out.println("Edubank sync not start");
		}
	}

	/**
	 * Works in two steps: the stored favourite ids come from the session manager, then the items
	 * are built from those ids. The items are cast to EntityListItem elsewhere.
	 */
	private ArrayList loadFavorites() {
		ArrayList favorites = AppSessionManager.getInstance().getFavouriteIds();
		return AppSessionManager.getInstance().getFavoriteItems(favorites);
	}

	public void showFavorites(ArrayList favorites) {
		// Leave the page when nothing is loading and there are no favourites to show
		if (binding.loadingPanel.getVisibility() != View.VISIBLE && favorites.size() <= 0) {
			DictionaryHelper.showToastMessage(FavoritesActivity.this, getString(R.string.noFavoritesMessage), Toast.LENGTH_LONG);
			finish();
		} else {
			// The adapter is rebuilt on every call, and the click handlers index into the same
			// list it was built from.
			ClickableListAdapter adapter = new ClickableListAdapter(this, favorites, new ClickableListAdapter.ClickListener() {
				@Override
				public void onItemClick(View view, int position) {
					// The list is disabled for 1200 ms so that a quick second tap cannot open a
					// second detail page. The Handler posts on the thread that built it, which is
					// the UI thread here.
					binding.favoritesList.setEnabled(false);
					new Handler().postDelayed(() -> enableButton(), 1200);
					openTermDetail(favorites, position);
					savedScrollPosition = layoutManager.findFirstVisibleItemPosition();
				}

				@Override
				public void onItemLongClick(View view, int position) {
					new AlertDialog.Builder(FavoritesActivity.this)
							.setMessage(getString(R.string.removeConfirmation) + " " + ((EntityListItem) favorites.get(position)).getName() + "?")
							.setPositiveButton(R.string.yes, (dialog, which) -> deleteFavourite(favorites, position, dialog, which)).setNegativeButton(R.string.no, (dialog, which) -> dismissDialog(dialog, which)).show();
				}

				private void deleteFavourite(ArrayList favorites, int position, DialogInterface dialog, int which) {
					// The id is removed from both the session manager and DictionaryHelper. The
					// reload then reads from the session manager, so if this was the last
					// favourite and the panel is hidden, the page finishes.
					AppSessionManager.getInstance().removeFavourite(((EntityListItem) favorites.get(position)).getId());
					DictionaryHelper.removeFavourite(((EntityListItem) favorites.get(position)).getId());
					savedScrollPosition = layoutManager.findFirstVisibleItemPosition();
					showFavorites(loadFavorites());
				}

				private void dismissDialog(DialogInterface dialog, int which) {
					dialog.dismiss();
				}

				private void enableButton() {
					binding.favoritesList.setEnabled(true);
				}
			});
			binding.favoritesList.setAdapter(adapter);
			// A failed scroll is only logged, so the list still shows.
			try {
				if (savedScrollPosition != -1) {
					binding.favoritesList.scrollToPosition(savedScrollPosition);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// For signed-in users the panel is hidden after each build, even while a sync may
			// still be running; refreshList rebuilds the list again when the sync succeeds.
			if (AppSharedPreferences.getIsFirebaseLogin(this)) {
				if(binding.loadingPanel != null){
					binding.loadingPanel.setVisibility(View.GONE);
				}
				System.out.println("Edubank : Firebase signed");
			}
		}
	}

	/**
	 * Passes the ids of the whole list in order, plus the tapped index. For ids [12, 5, 40], a tap
	 * on the second row sends termpos 1 and wordIds [12, 5, 40]. Request code 3121 is handled in
	 * onActivityResult.
	 */
	private void openTermDetail(ArrayList list, int termpos) {
		Intent i = new Intent(this, TermsDetailLargeImageActivity.class);
		i.putExtra("fromFavPage", true);
		i.putExtra("termpos", termpos);
		ArrayList<Integer> wordIds = new ArrayList<>();
		for (int n = 0; n < list.size(); n++) {
			wordIds.add(((EntityListItem) list.get(n)).getId());
		}
		i.putExtra("wordIds", wordIds);
		i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivityForResult(i, 3121);
		Analytics.getInstance(FavoritesActivity.this).logEvent("user_action", "term detail clicked", "from favourite");
		System.out.println("EdubankFlow : call to open term detail from fav");
	}

	/**
	 * Reads the "SYSTEMDEFAULT" key. DARKMODE gives alpha 0.2 and LIGHTMODE gives 0.4. Any other
	 * value follows the system night mode, and if that mode is undefined, the alpha stays
	 * unchanged.
	 */
	private void applyTheme(SharedPreferences pref){
		// The background image is dimmed more in dark mode than in light mode
		if ((pref.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE"))) {
			System.out.println("Theme : dark theme");
			binding.backgroundImage.setAlpha(0.2f);
		} else {
			if ((pref.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE"))) {
				System.out.println("Theme : light theme");
				binding.backgroundImage.setAlpha(0.4f);
			} else {
				System.out.println("Theme : system default");
				if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
					System.out.println("Theme : system default : dark theme");
					binding.backgroundImage.setAlpha(0.2f);
				} else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
					System.out.println("Theme : system default : light theme");
					binding.backgroundImage.setAlpha(0.4f);
				}
			}
		}
	}

	@Override
	public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List purchases) {

	}

	/**
	 * The panel is shown first, so an empty result does not finish the page. It is hidden again
	 * only for signed-in users.
	 */
	public void reloadFavorites(){
		binding.loadingPanel.setVisibility(View.VISIBLE);
		showFavorites(loadFavorites());
	}

	@Override
	public void refreshBannerAds() {
		System.out.println("RefreshShowingOfBannerAds call refreshBannerAdsLoad from edubank");
		FavoritesActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FavoritesActivity.this.onResume();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A return from the detail page rebuilds the list and keeps the scroll position saved at
		// the tap.
		if (requestCode == 3121) {
			System.out.println("Refresh page");
			showFavorites(loadFavorites());
		} else if (requestCode == REQUEST_SIGN_IN) {
			// Result of the Firebase sign-in
			if (resultCode == Activity.RESULT_OK) {
				System.out.println("Firebase login callback on actionbar page");
				onFirebaseLoginSuccess();
				startEdubankSync();
			} else {
				// The cleared flag stops later startEdubankSync calls from starting a sync.
				AppSharedPreferences.setIsFirebaseLogin(this, false);
				System.out.println("Sign in failed, requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
			}
		}
	}

	@Override
	public void onBackPressed() {
		System.out.println("EdubankFlow : call backpress from Fav page");
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DictionaryHelper.setCrashHandler();
		// When launchState is 0, the page is not built: the app is restarted and this activity
		// finishes.
		if (SplashActivity.launchState != 0) {
			overridePendingTransition(R.anim.enter_animation, R.anim.exit_animation);
			binding = DataBindingUtil.setContentView(this, R.layout.activity_favorites);
			fromPage = getIntent().getStringExtra("fromPage");
			try {
				Analytics.getInstance(FavoritesActivity.this).trackScreen("Favorite Page");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// An empty string replaces a missing extra, so fromPage is never null after this line.
			if (fromPage == null) fromPage = "";
			showHomeOption = false;
			loadingView = binding.loadingPanel;
			binding.loadingPanel.setVisibility(View.GONE);
			binding.favoritesList.setHasFixedSize(false);

			// A grid with a span count of 1 lays the items out as a single column.
			layoutManager = new GridLayoutManager(this, 1);
			binding.favoritesList.setLayoutManager(layoutManager);
			// This must run before the first showFavorites, because the panel visibility it sets
			// decides whether an empty list finishes the page.
			startEdubankSync();

			showFavorites(loadFavorites());

			// The theme is read from the "myPref" preferences after the list is built.
			preferences = getSharedPreferences("myPref", MODE_PRIVATE);
			applyTheme(preferences);
		} else {
			DictionaryHelper.redirectToSplash(FavoritesActivity.this);
			finish();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A new intent delivered to the running activity rebuilds the list and keeps any saved
		// scroll position.
		showFavorites(loadFavorites());
	}

	@Override
	protected void onPause() {
		super.onPause();
		System.out.println("Edubank activity is pause");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The drawer listener and toolbar are set up on every resume, including the resumes
		// triggered by refreshBannerAds.
		binding.navigationDrawer.navigationView.setNavigationItemSelectedListener(this);
		setupActionBarWithDrawer(getString(R.string.favorites), binding.toolbar, binding.drawerLayout, true, binding.navigationDrawer.navigationView);
		System.out.println("Edubank activity is resume");
		loadBannerAd(this, R.id.bannerAdView);
		GlobalApplication.getInstance().setCurrentActivity(this);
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
	public void openDrawer() {
		// This hook runs an in-app purchase check through DictionaryHelper.
		DictionaryHelper.getInstance(this).checkInAppPurchases(this);
	}
}
