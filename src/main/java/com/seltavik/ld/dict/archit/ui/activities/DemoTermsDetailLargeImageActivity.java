/*
 * Shows one dictionary term in a data-bound screen whose view model drives the UI through the
 * callback methods implemented here. initViews builds the binding, creates three state holders,
 * hands them with the launching intent to the view model, and binds them. Later update calls
 * replace a holder with a fresh one built from the old flags plus a new callback and value, then
 * rebind it. A preferences counter of term detail views, raised each time the screen is created,
 * decides on back press whether an exit ad is tried, and pendingExit links that ad to onAdResult.
 * Sharing captures the root view as a bitmap on the main thread, writes it as a JPEG in the
 * background and offers it through a chooser.
 */
package com.seltavik.ld.dict.archit.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.activity.ActionBarImplementation;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.archit.helpers.ListViewHelper;
import com.seltavik.ld.dict.archit.state.ActionEnableState;
import com.seltavik.ld.dict.archit.state.IconVisibilityState;
import com.seltavik.ld.dict.archit.state.BackgroundState;
import app.preferences.AppSharedPreferences;
import com.seltavik.ld.dict.archit.viewmodel.callback.TermDetailCallbacks;
import com.seltavik.ld.dict.archit.viewmodel.TermDetailViewModel;
import com.seltavik.ld.dict.R;

import analytics.Analytics;
import app.callbacks.ActivityCallback;
import app.database.DictionaryHelper;
import bindings.ActivityTermsdetailLargeImgViewBinding;
import model.Term;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Serves as both ActivityCallback and TermDetailCallbacks, and passes itself to the view model in
 * init so that the view model can call back into this screen.
 */
public class DemoTermsDetailLargeImageActivity extends ActionBarImplementation implements ActivityCallback, TermDetailCallbacks {

    private ActivityTermsdetailLargeImgViewBinding mBinding;
    private ExpandableListView expandableList;
    private TermDetailViewModel viewModel;
    /**
     * Set only when the exit ad was shown on back; onAdResult finishes the screen only while this
     * is true.
     */
    private boolean pendingExit = false;


    /**
     * Each holder is first created with defaults in initViews. The update methods then replace it
     * rather than change it, so the field always holds the instance most recently given to the
     * binding.
     */
    private BackgroundState backgroundState;
    private IconVisibilityState iconVisibilityState;
    private ActionEnableState actionEnableState;

    private void initViews() {
        // Inflating and setting the content view must come first, because every later step reads
        // views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_termsdetail_large_img_view);
        viewModel = new ViewModelProvider(this).get(TermDetailViewModel.class);

        mBinding.termname.setMovementMethod(new ScrollingMovementMethod());

        mBinding.detaillayout.setVisibility(View.VISIBLE);
        expandableList = mBinding.termDetaillist;
        // Add footer view for ListView
        View footer = getLayoutInflater().inflate(R.layout.empty_footer, null);

        mBinding.shortTermsList.addFooterView(footer);

        backgroundState = new BackgroundState();
        iconVisibilityState = new IconVisibilityState();
        actionEnableState = new ActionEnableState();



        // The view model is initialised with the intent and the three holders before it is bound,
        // so the first binding pass sees a prepared view model.
        viewModel.init(getIntent(), this, backgroundState, iconVisibilityState, actionEnableState);

        // Bind the ViewModel
        mBinding.setViewModel(viewModel);

        mBinding.setBackgroundState(backgroundState);
        mBinding.setIconVisibilityState(iconVisibilityState);
        mBinding.setActionEnableState(actionEnableState);

        // Each creation of this screen adds one to the stored counter. For example, a stored 2
        // becomes 3, and the next back press will then try the exit ad.
        int count = AppSharedPreferences.getTermDetailInterstitialCounter(this);
        AppSharedPreferences.setTermDetailInterstitialCounter(this, ++count);

        int width = AppSharedPreferences.getScreenWidth(this);
        // With a screen width of 1000, imgWidth is 815 and imgHeight is 1000 − 815 = 185.
        int imgWidth = (int) (width * 0.815);
        int imgHeight = width - imgWidth;
        System.out.println("Height= " + imgHeight);

        new LinearLayout.LayoutParams(imgHeight, imgHeight);

        // Loads a banner ad into the adViewLayout container.
        loadBannerAd(this, R.id.adViewLayout);

        setupActionBar(viewModel.getTitle(),
                mBinding.toolbar, null, true);
    }

    // Scroll to top programmatically
    @Override
    public void scrollToTop() {
        // Selecting position 0 moves the short terms list back to its first row.
        mBinding.shortTermsList.setSelection(0);
    }

    // Animate footer visibility
    @Override
    public void animateFooter(boolean visible) {
        // Both branches animate the whole short terms list. A true value slides it down by its own
        // current height, and false returns it to its resting position.
        if(visible){
            // Hide the footer by sliding it down
            mBinding.shortTermsList.animate().translationY(mBinding.shortTermsList.getHeight());
        }else{
            // Show the footer by reverting the slide
            mBinding.shortTermsList.animate().translationY(0);
        }
    }

    @Override
    public void restartApp(boolean value) {
        if(value){
            Intent intent;
            intent = new Intent(getApplicationContext(), SplashActivity.class);
            // The intent is started from the application context, so NEW_TASK is needed. CLEAR_TOP
            // removes activities above an existing splash instance, and finish then closes this
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void setSelectedItem(int lastIndex) {
        ListViewHelper.selectGroup(mBinding.termDetaillist, lastIndex);
    }

    @Override
    public void populateList(ArrayList<String> groupNames, ArrayList<String> childNames) {
        ListViewHelper.setupList(mBinding.termDetaillist,this,groupNames,childNames);
    }



    @Override
    public void showAppRating() {
        DictionaryHelper.requestInAppReview(this, "Term Detail Page");
    }



    @Override
    public void updateIconVisibility(IconVisibilityState.IconVisibilityCallback iconVisibilityCallback, boolean isVisible) {


        // The current flags are read from the existing holder and passed unchanged into the new
        // holder's constructor, together with the callback and the new visibility value.
        boolean showContribute = iconVisibilityState.isShowContribute();
        boolean showAutoPlay = iconVisibilityState.isShowAutoPlay();
        boolean showNext = iconVisibilityState.isShowNext();
        boolean showAutoPlayPause = iconVisibilityState.isShowAutoPlayPause();
        boolean showPrevious = iconVisibilityState.isShowPrevious();
        boolean showSpeak = iconVisibilityState.isShowSpeak();
        boolean showFavorite = iconVisibilityState.isShowFavorite();
        System.out.println("icon visibility : - showContribute = " + showContribute + " showAutoPlay = " + showAutoPlay + " showNext = " + showNext + " showAutoPlayPause = " + showAutoPlayPause + " showPrevious = " + showPrevious);

        // A new holder is bound instead of the old one being mutated, so data binding re-evaluates
        // every expression that uses iconVisibilityState.
        iconVisibilityState = new IconVisibilityState(iconVisibilityCallback, isVisible, showContribute, showPrevious, showAutoPlay, showNext, showAutoPlayPause, showSpeak, showFavorite);
        mBinding.setIconVisibilityState(iconVisibilityState);
    }

    @Override
    public void updateActionEnable(ActionEnableState.ActionEnableCallback actionEnableCallback, boolean isEnable) {


        // Follows the same pattern as updateIconVisibility: it copies the current enable flags,
        // then builds and binds a new ActionEnableState.
        boolean enableAddToFavortie = actionEnableState.isEnableAddToFavorite();
        boolean enableAutoPlay = actionEnableState.isEnableAutoPlay();
        boolean enablePrevious = actionEnableState.isEnablePrevious();
        boolean enablespeak = actionEnableState.isEnableSpeak();
        boolean enableNext = actionEnableState.isEnableNext();
        System.out.println("icon enable : - enableAddToFavortie = " + enableAddToFavortie + " enableAutoPlay = " + enableAutoPlay + " enablePrevious = " + enablePrevious + " enablespeak = " + enablespeak + " enableNext = " + enableNext);

        actionEnableState = new ActionEnableState(actionEnableCallback, isEnable, enableAddToFavortie, enableAutoPlay, enableNext, enablePrevious, enablespeak);
        mBinding.setActionEnableState(actionEnableState);


    }

    @Override
    public void expandAndSelectGroup(int groupPosition) {
        // The group is expanded before it is selected, so the selection lands on a group whose
        // children are already visible.
        mBinding.termDetaillist.expandGroup(groupPosition);
        mBinding.termDetaillist.setSelectedGroup(groupPosition);
    }

    @Override
    public void updateBackground(BackgroundState.BackgroundCallback backgroundCallback, boolean isBG) {

        // Follows the same pattern as the other update methods: it copies the six background flags
        // into a new BackgroundState, which is then rebound.
        boolean addToFavoriteBG = backgroundState.isAddToFavoriteBg();
        boolean speakBG = backgroundState.isSpeakBg();
        boolean speakDefaultBG = backgroundState.isSpeakDefaultBg();
        boolean previousBG = backgroundState.isPreviousBg();
        boolean nextBG = backgroundState.isNextBg();
        boolean autoPlayBG = backgroundState.isAutoPlayBg();
        System.out.println("bg value : - addToFavoriteBG = " + addToFavoriteBG + " speakBG = " + speakBG + " speakDefaultBG = " + speakDefaultBG + " previousBG = " + previousBG + " nextBG = " + nextBG + " autoPlayBG = " + autoPlayBG);

        backgroundState = new BackgroundState(backgroundCallback, isBG, addToFavoriteBG, speakBG, speakDefaultBG, previousBG, nextBG, autoPlayBG);
        mBinding.setBackgroundState(backgroundState);
    }

    @Override
    public void reloadData(boolean isAutoPlay) {
        // isAutoPlay is not used here. Every reload restarts the whole activity through
        // restartActivity.
        restartActivity();
    }

    @Override
    public void setTermData(Term term) {
        mBinding.setTerm(term);
    }

    @Override
    public void onAdResult(boolean ready) {
        // Finishes only when an ad result arrives while an exit is pending. The flag is cleared
        // first, so a second result cannot call finish again.
        if (ready && pendingExit) {
            pendingExit = false;
            finish();
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onBackPressed() {
        // After enough detail views, try the exit ad; when it is shown, finishing waits for onAdResult
        if (!AppSharedPreferences.getIsPremium(this) && (AppSharedPreferences.getTermDetailInterstitialCounter(this) >= 3)) {
            boolean isExitAdShown = showInterstitialAd(this);
            if (isExitAdShown) {
                pendingExit = true;
                AppSharedPreferences.setTermDetailInterstitialCounter(this, 0);
            } else {
                int count = AppSharedPreferences.getTermDetailInterstitialCounter(this);
                AppSharedPreferences.setTermDetailInterstitialCounter(this, ++count);
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before initViews. onCreate still carries on to initViews after checkAppState calls
        // finish.
        checkAppState();



        initViews();

    }

    private void checkAppState() {
        // Installs the crash handler each time the screen is created, before the launch-state
        // check.
        DictionaryHelper.setCrashHandler();

        // A launchState of 0 sends the app through DictionaryHelper.redirectToSplash and closes
        // this screen.
        if (SplashActivity.launchState == 0) {
            DictionaryHelper.redirectToSplash(this);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        // The inflated menu supplies share_term, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_term_detail, menu);

        return true;
    }



    @Override
    protected void onDestroy() {
        // textToSpeech is stopped and shut down before super.onDestroy. The null check covers the
        // case where the view model never created it.
        if (viewModel.textToSpeech != null) {
            viewModel.textToSpeech.stop();
            viewModel.textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ones this method does not handle, after the base
        // class has had a chance to act on them.
        super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.share_term) {
            new ShareTermImageTask().execute();
        }

        return true;
    }

    @Override
    public void onPause() {

        // Playback stops whenever the screen loses the foreground, before the base pause runs.
        viewModel.stopPlayback();

        super.onPause();

    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onStart() {
        // Tracks the screen under the view model's page name plus " Page". Any exception is
        // printed and swallowed, so super.onStart still runs.
        try {

            Analytics.getInstance(this).trackScreen(viewModel.getPageName() + " Page");
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * AsyncTask runs onPreExecute and onPostExecute on the main thread and doInBackground on a
     * worker thread. rootViewBitmap carries the capture from the first stage to the second.
     */
    private class ShareTermImageTask extends AsyncTask<Void, Void, File> {

        private Bitmap rootViewBitmap = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            View rootView = null;
            // The views are drawn here, on the main thread; the background task only writes the file.
            rootView = mBinding.termDetailRoot;
            // If the binding has no termDetailRoot view, the window's content view is captured
            // instead.
            if (rootView == null) {
                rootView = getWindow().getDecorView().findViewById(android.R.id.content);
            }
            rootView.setDrawingCacheEnabled(true);
            rootViewBitmap = DictionaryHelper.captureViewBitmap(rootView);
            rootView.setDrawingCacheEnabled(false);
        }

        @Override
        protected File doInBackground(Void... params) {

            File imageFile = null;

            try {

                // The images go in an app-specific directory on external storage, under the
                // podcasts folder. mkdirs creates any missing parent folders.
                final File shareDir = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PODCASTS), "sharing/term_sharing_files/");
                if (!shareDir.exists()) {
                    shareDir.mkdirs();
                }

                FileOutputStream fout = null;
                // Remove previously shared term images before writing a new one
                try {
                    if (shareDir.isDirectory()) {
                        // Only files named trmd_*.jpg are deleted, so each share leaves a single
                        // current image in the folder. Any exception here is caught, and the new
                        // image is still written.
                        for (File trmdImg : shareDir.listFiles()) {
                            if (trmdImg.getName().startsWith("trmd_") && trmdImg.getName().endsWith(".jpg")) {
                                System.out.println("File deteted:" + trmdImg.getAbsolutePath());
                                trmdImg.delete();
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The current time in milliseconds makes each name unique, in the form
                // trmd_<millis>.jpg.
                imageFile = new File(shareDir.getAbsolutePath(), "trmd_" + (System.currentTimeMillis()) + ".jpg");




                try {
                    fout = new FileOutputStream(imageFile);
                    // The bitmap is written as a JPEG at quality 90, with 100 being the highest.
                    rootViewBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);

                    fout.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    imageFile = null;
                } catch (IOException e) {
                    e.printStackTrace();
                    imageFile = null;
                } finally {
                    // The stream is closed in finally whether or not writing succeeded. A close
                    // failure is only printed and does not clear imageFile.
                    try {
                        if (fout != null)
                            fout.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                imageFile = null;
            }
            // Null is returned when the image could not be written.
            return imageFile;
        }

        @Override
        protected void onPostExecute(File result) {
            super.onPostExecute(result);

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);

            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject_prefix_android_text) + " " + getString(R.string.app_name));
            // currentTerm is read from the view model after the background work, on the main
            // thread.
            String shareBody = getString(R.string.app_share_msg) + " : " + viewModel.currentTerm.getName();

            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());

            sharingIntent.setType("image/*");
            // With a null result, the chooser still opens, but the intent carries only the subject
            // and text extras under the image type.
            if (result != null) {
                Uri uri = null;
                // On API 24 and above, a content URI from FileProvider is used; the authority
                // string must match a provider the app declares. Older versions share a plain file
                // URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(DemoTermsDetailLargeImageActivity.this, getPackageName() + ".provider", result);
                } else {
                    uri = Uri.fromFile(result);
                }
                // setFlags replaces any existing flags, and addFlags then adds the write grant, so
                // both read and write permissions reach the receiving app.
                sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharingIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            }

            // Wrapping the intent in a chooser lets the user pick the target app each time, under
            // the title "Share".
            startActivity(Intent.createChooser(sharingIntent, "Share"));

        }


    }


}
