/*
 * Builds the home screen of five image tiles, a navigation drawer and a banner ad, themed from the
 * myPref preferences. onCreate first sends the user to splash when SplashActivity.launchState is
 * 0, then syncs pending contributions, wires the tiles and follows a notification or word-of-day
 * launch intent. Each tile click runs DictionaryHelper.animateShake with its own listener class,
 * which reads soundEnabled and soundPlayer from this activity and disables, then re-enables, one
 * shared tiles array. The notification permission outcome is recorded in myPref and
 * AppSharedPreferences. onResume refreshes the signed-in user, sound setting, action bar, ads and
 * update check.
 */
package com.seltavik.ld.dict.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.BillingResult;
import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.GlobalApplication;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.services.SavePendingContributionToFirebase;
import com.seltavik.ld.dict.util.NotificationScheduler;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import app.database.AppSessionManager;
import app.database.DictionaryHelper;
import listeners.BannerAdsListener;
import listeners.DetailListener;
import navigation.DrawerHost;
import app.preferences.AppSharedPreferences;
import analytics.Analytics;
import utils.SoundPlayer;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;

import java.util.List;

/**
 * The Class HomeActivity.
 */
public class HomeActivity extends ActionBarImplementation implements BannerAdsListener, DrawerHost {

	/**
	 * Package-private together with soundEnabled so that the tile listener classes can play the
	 * click sound through it.
	 */
	SoundPlayer soundPlayer;
	/**
	 * Reread from the sound preference on each onResume, defaulting to true there; it is false
	 * only until the first onResume.
	 */
	boolean soundEnabled = false;
	private Toolbar toolbar;
	private ImageView categoryTile;
	private ImageView featuredTile;
	private ImageView tipsTile;
	private ImageView quizTile;
	private ImageView darkModeImage;
	private RelativeLayout rootLayout;
	private LinearLayout adBanner;
	/**
	 * Both point at the private myPref file and are assigned in onCreate, so every method using
	 * them must run after that; apply() writes asynchronously.
	 */
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	private DrawerLayout drawerLayout;
	private NavigationView navigationView;
	private ImageView otherAppsTile;
	/**
	 * Set by refreshBannerAds before it reruns onResume. While this is true, onResume skips the
	 * in-app update check; that pass then clears it.
	 */
	private boolean refreshBannerPending = false;

	/**
	 * Opens the detail screen for a notification only when the launching intent has fromGcm true
	 * and a non-empty entityId; any other intent leaves the home screen as is.
	 */
	private void openNotificationDetail() {

        boolean checkForNotification = getIntent().getBooleanExtra("fromGcm",false);
        if(checkForNotification){
            String entityid = getIntent().getStringExtra("entityId");
            if(entityid != null && !entityid.equalsIgnoreCase("")){
                Intent intent = new Intent(HomeActivity.this, TermsDetailLargeImageActivity.class);
                intent.putExtra("fromGcm",true);
                intent.putExtra("catname","Notification");
                intent.putExtra("entityId",entityid);
                startActivity(intent);
            }

        }

    }

	/**
	 * Opens the word-of-day detail when launched with fromWOD, unless the wod_show preference is
	 * already true. A missing wordsid extra is passed on as 0, and termpos is always 0.
	 */
	private void openWordOfDay() {
	    boolean checkForWord = getIntent().getBooleanExtra("fromWOD", false);
	    if(checkForWord){
	        boolean wodShown = prefs.getBoolean("wod_show", false);
	        if(!wodShown){
	            Intent intent = new Intent(HomeActivity.this, TermsDetailLargeImageActivity.class);
	            intent.putExtra("catname",getString(R.string.wordOfDayTitle));
                intent.putExtra("fromWOD",true);
	            intent.putExtra("wordsid", getIntent().getIntExtra("wordsid", 0));
                intent.putExtra("termpos",0);
	            startActivity(intent);
	            String action = "term detail clicked";
	            String screenName = "from WOD";
	            Analytics.getInstance(this).logEvent("user_action", action, screenName);
            }
        }
    }

	/**
	 * Registered in a field initializer because registerForActivityResult must be called before
	 * the activity reaches the STARTED state; the answer arrives in
	 * onNotificationPermissionResult.
	 */
	private final ActivityResultLauncher<String> permissionLauncher =
			registerForActivityResult(
					new ActivityResultContracts.RequestPermission(),
					isGranted -> onNotificationPermissionResult(isGranted)
			);

	/**
	 * Either answer sets wod_call_for_first_time; only a grant turns word-of-day on, schedules the
	 * notification job and asks for an in-app review.
	 */
	private void onNotificationPermissionResult(Boolean isGranted) {
		if (isGranted) {
			AppSharedPreferences.setShowWordOfTheDay(this, true);
			new NotificationScheduler(this).scheduleJob();
			editor.putBoolean("wod_call_for_first_time", true).apply();
			DictionaryHelper.requestInAppReview(HomeActivity.this, "Notification Permission");
		} else {
			AppSharedPreferences.setShowWordOfTheDay(this, false);
			editor.putBoolean("wod_call_for_first_time", true).apply();
		}
	}

	/**
	 * Each click builds a fresh listener, so the shake animation decides when the target screen
	 * opens.
	 */
	private void onCategoryTileClicked(View[] tiles, View categoryTile) {
		DetailListener listener = new CategoryTileListener(this, tiles);
		DictionaryHelper.animateShake(categoryTile, listener);
	}

	private void onFeaturedTileClicked(View[] tiles, View featuredTile) {
		DetailListener listener = new FeaturedTileListener(this, tiles);
		DictionaryHelper.animateShake(featuredTile, listener);
	}

	/**
	 * Checks the network before animating: when checkNetwork returns false no animation starts and
	 * the tiles stay enabled.
	 */
	private void onOtherAppsTileClicked(View[] tiles, View otherAppsTile) {
		boolean status = DictionaryHelper.checkNetwork(HomeActivity.this, true, null);
		if (status) {
			DetailListener listener = new OtherAppsTileListener(this, tiles);
			DictionaryHelper.animateShake(otherAppsTile, listener);
		}
	}

	private void onTipsTileClicked(View[] tiles, View tipsTile) {
		DetailListener listener = new TipsTileListener(this, tiles);
		DictionaryHelper.animateShake(tipsTile, listener);
	}

	private void onQuizTileClicked(View[] tiles, View quizTile) {
		DetailListener listener = new QuizTileListener(this, tiles);
		DictionaryHelper.animateShake(quizTile, listener);
	}

	/**
	 * Only writes to standard output; a DOWNLOADED install status adds a second line and nothing
	 * is installed here.
	 */
	private static void logInAppUpdateStatus(AppUpdateInfo newAppUpdateInfo) {
		System.out.println("InAppUpdate : onResume");
		if (newAppUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
			System.out.println("InAppUpdate : onResume : InstallStatus.DOWNLOADED");

		}
	}

	private static void dismissDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	/**
	 * Launches the system permission prompt and marks the explanation dialog as shown, so onCreate
	 * will not show it again.
	 */
	private void allowNotificationPermission(DialogInterface d, int which) {
		permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
		editor.putBoolean("is_alert_dialog_notification_show", true).apply();
	}

	/**
	 * Treats Cancel as a refusal: word-of-day is turned off, the first-call flag is set and the
	 * settings hint dialog is shown.
	 */
	private void denyNotificationPermission(DialogInterface d, int which) {
		d.dismiss();
		AppSharedPreferences.setShowWordOfTheDay(this, false);
		editor.putBoolean("wod_call_for_first_time", true).apply();
		showNotificationSettingsDialog();
        editor.putBoolean("is_alert_dialog_notification_show", true).apply();
	}

	private void showNotificationSettingsDialog() {
		new AlertDialog.Builder(this).setMessage("Notification permission can be enabled from phone settings page to get daily updates.").setPositiveButton("OK",
				(dialog, which) -> dismissDialog(dialog, which)).setCancelable(false).show();
	}

	/**
	 * Not cancelable, so the dialog closes only through Allow or Cancel, each of which sets
	 * is_alert_dialog_notification_show.
	 */
	private void showNotificationPermissionDialog() {
		new AlertDialog.Builder(this).setMessage("Notification permission is required for daily updates.").setPositiveButton("Allow",
				(dialog, which) -> allowNotificationPermission(dialog, which)).setNegativeButton("Cancel",
				(dialog, which) -> denyNotificationPermission(dialog, which)).setCancelable(false).show();
	}

	@Override
	public void onPurchasesUpdated(BillingResult billingResult,
			List purchases) {

	}

    /**
     * Hands the pending contributions to SavePendingContributionToFirebase only while a network
     * connection exists; with none they stay pending for a later call. The review request below
     * runs regardless of the network.
     */
    public void syncPendingContributions(){
        if(DictionaryHelper.isNetworkConnected(this)) {
            AppSessionManager databaseProvider = AppSessionManager.getInstance();
            List contributions = databaseProvider.getPendingContributions();
            System.out.println("Split check : " + contributions.size());
            if (contributions.size() > 0) {
                System.out.println("Split check : " + contributions.size());
                Intent intent = new Intent(this, SavePendingContributionToFirebase.class);
                SavePendingContributionToFirebase.syncContributions(this,contributions,intent);
                System.out.println("Split check : " + contributions.size());
            }
        }

        // The AppiraterAfterInapp flag is cleared right after, so a premium user gets this After
        // Purchase review request once per time the flag is set.
        if(AppSharedPreferences.getIsPremium(this) && AppSharedPreferences.getAppiraterAfterInapp(this)){
            AppSharedPreferences.setShowAppirater(this, true);
            AppSharedPreferences.setAppiraterAfterInapp(this, false);
            DictionaryHelper.requestInAppReview(this,"After Purchase");
        }
    }

    @Override
	public void refreshBannerAds(){
		// runOnUiThread calls onResume directly when already on the UI thread and posts it
		// otherwise, so the flag must be set first.
		refreshBannerPending = true;
		System.out.println("RefreshShowingOfBannerAds call refreshBannerAdsLoad from home");
		runOnUiThread(this::onResume);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open drawer; only with the drawer closed does it start
		// AppExitActivity, whose result comes back under REQUEST_APP_EXIT.
		if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
		} else {
			Intent intent = new Intent(this, AppExitActivity.class);
			startActivityForResult(intent,REQUEST_APP_EXIT);
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        DictionaryHelper.setCrashHandler();

        // A launchState of 0 sends the user to splash and returns before setContentView, so no
        // view, preference or listener below is set up for this instance.
        if(SplashActivity.launchState==0){
            DictionaryHelper.redirectToSplash(this);
            finish();
            return;
        }

		setContentView(R.layout.activity_home);

		try
			{
			String screenName = "Home Page";
			Analytics.getInstance(this).trackScreen(screenName);
			} catch(Exception e)
			{
			e.printStackTrace();
			}

		prefs = getSharedPreferences("myPref", MODE_PRIVATE);
		editor = prefs.edit();

		int mFoodselection = prefs.getInt("user_pref_food", 0);
		// A stored food preference of 0, also the default when none is saved, opens
		// PreferenceActivity, but onCreate still goes on to build the home screen beneath it.
		if(mFoodselection == 0){
			Intent perfIntent = new Intent(this,PreferenceActivity.class);
			perfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(perfIntent);
		}

		showHomeOption = true;

        syncPendingContributions();
		initAppBase();

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
		navigationView = (NavigationView) findViewById(R.id.navigationView);
		navigationView.setNavigationItemSelectedListener(this);

		soundPlayer = new SoundPlayer(this);
		categoryTile = (ImageView) findViewById(R.id.categoryTile);
		featuredTile = (ImageView) findViewById(R.id.featuredTile);
		tipsTile = (ImageView) findViewById(R.id.tipsTile);
		quizTile = (ImageView) findViewById(R.id.quizTile);
		darkModeImage = (ImageView) findViewById(R.id.darkModeImage);
		rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
		adBanner = (LinearLayout) findViewById(R.id.adContainer);
		otherAppsTile = (ImageView) findViewById(R.id.otherAppsTile);
		loadBannerAd(this, R.id.adContainer);

		// One array is shared by all five tile listeners, so starting any tile's animation
		// disables every tile until that animation finishes.
		final View[] tiles = { categoryTile, featuredTile, tipsTile, quizTile, otherAppsTile };
		categoryTile.setOnClickListener(v -> onCategoryTileClicked(tiles, v));
		featuredTile.setOnClickListener(v -> onFeaturedTileClicked(tiles, v));
		otherAppsTile.setOnClickListener(v -> onOtherAppsTileClicked(tiles, v));
		tipsTile.setOnClickListener(v -> onTipsTileClicked(tiles, v));
		quizTile.setOnClickListener(v -> onQuizTileClicked(tiles, v));

		// Runs after the views are found: applyThemeToHome needs darkModeImage and rootLayout, and
		// the intent-driven screens open on top of the built home screen.
		openWordOfDay();
		openNotificationDetail();
		applyThemeToHome(prefs, rootLayout);

        DictionaryHelper dictionaryHelper = DictionaryHelper.getInstance(this);
        dictionaryHelper.checkInAppPurchases(this);

		// Android 13+ needs a runtime permission for notifications; ask once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
				boolean isAlertShown = prefs.getBoolean("is_alert_dialog_notification_show",false);
				if(!isAlertShown) {
					showNotificationPermissionDialog();
					// The delayed write marks the dialog as shown after 2000 ms even when neither
					// button is pressed, so a later onCreate skips it.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							editor.putBoolean("is_alert_dialog_notification_show", true).apply();
						}
					}, 2000);
				}
			} else {
                // With the permission already granted, the flag is set so the dialog is never
                // offered.
                editor.putBoolean("is_alert_dialog_notification_show", true).apply();
			}
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.home_menu, menu);
		return true;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// Only the search item starts a screen, yet true is returned for every item after the
		// superclass has handled it.
		if (item.getItemId() == R.id.actionSearch) {
			startActivity(new Intent(HomeActivity.this, SearchActivity.class));
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	 @Override
	protected void onResume() {
		super.onResume();

		// A null display name signs the user out; otherwise the current FirebaseAuth user is
		// reloaded.
		String name = DictionaryHelper.getUserDisplayName();
		if(name == null){
			System.out.println("User Delete user name is null. from HomeActivity");
			signOutUser(true);
		} else {
			System.out.println("User Delete user name is not null. from HomeActivity");
			FirebaseAuth mAuth = FirebaseAuth.getInstance();
			mAuth.getCurrentUser().reload();
		}
		 soundEnabled = prefs.getBoolean("sound", true);

		 navigationView.setNavigationItemSelectedListener(this);
		 setupActionBar(getString(R.string.homeTitle), toolbar, drawerLayout, true);

		 // Premium here comes from the ispremium key in myPref; premium users get the ad container
		 // hidden instead of a banner.
		 boolean isPremiumUser = prefs.getBoolean("ispremium", false);
		 if(!isPremiumUser) {
			 loadBannerAd(this, R.id.adContainer);
		 } else {
			 adBanner.setVisibility(View.GONE);
		 }

		GlobalApplication.getInstance().setCurrentActivity(this);

		// The update info is only logged; refreshBannerPending is cleared after this check, so
		// only the one onResume that refreshBannerAds forced is affected.
		if(!refreshBannerPending){
			try {
				if (appUpdateManager != null) {
					appUpdateManager.getAppUpdateInfo().addOnSuccessListener(HomeActivity::logInAppUpdateStatus);
				}
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
		refreshBannerPending = false;


	}

	/**
	 * Picks the look from the SYSTEMDEFAULT key: DARKMODE sets darkModeImage to 0.8 alpha,
	 * LIGHTMODE gives rootLayout the light background, and any other value follows the system
	 * night mode. With night mode neither yes nor no, nothing is changed.
	 */
	public void applyThemeToHome(SharedPreferences prefs, RelativeLayout rootLayout) {
		
		if (prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
			System.out.println("Theme : dark theme");

			darkModeImage.setAlpha(0.8f);
		} else if (prefs.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
			System.out.println("Theme : light theme");
			rootLayout.setBackgroundResource(R.drawable.home_background_light);
		} else {
			System.out.println("Theme : system default");
			if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
				System.out.println("Theme : system default : dark theme");
				darkModeImage.setAlpha(0.8f);
			} else if ((getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
				System.out.println("Theme : system default : light theme");
				rootLayout.setBackgroundResource(R.drawable.home_background_light);
			}
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
	protected void onStart() {
		super.onStart();

	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		super.onStop();

	}


	@Override
	public void openDrawer() {
        // Opening the drawer only re-runs the in-app purchase check.
        DictionaryHelper dictionaryHelper = DictionaryHelper.getInstance(this);
        dictionaryHelper.checkInAppPurchases(this);
    }


}
