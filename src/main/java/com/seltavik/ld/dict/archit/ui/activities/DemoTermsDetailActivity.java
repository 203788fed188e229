/*
 * Shows one term's details: an expandable list of groups, description text, an image, speech
 * playback controls and a share action. setupViews creates three state holders (backgrounds, icon
 * visibility and enabled actions), hands them to TermDetailViewModel.init with this activity as
 * the callback, and binds them to the layout. The view model then drives the screen through the
 * callback methods, and each update rebuilds the matching state object and binds it again. Every
 * opening raises a stored counter that decides when back shows an interstitial. Sharing captures
 * the content as a JPEG in a background task and sends it with a text message.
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
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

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
import bindings.ActivityTermsdetailBinding;
import model.Term;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class DemoTermsDetailActivity extends ActionBarImplementation implements ActivityCallback, TermDetailCallbacks {

    private TermDetailViewModel viewModel;
    private ActivityTermsdetailBinding binding;
    private BackgroundState backgroundState;
    private IconVisibilityState visibilityState;
    private ActionEnableState enabledState;

    private void setupViews() {

        // No factory is used here; the view model receives the intent, this callback and the state
        // holders through init instead.
        viewModel = new ViewModelProvider(this).get(TermDetailViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_termsdetail);
        backgroundState = new BackgroundState();
        visibilityState = new IconVisibilityState();
        enabledState = new ActionEnableState();
        // init receives the same state instances that are bound just below, so the first render
        // shows them as init left them.
        viewModel.init(getIntent(),this,backgroundState,visibilityState,enabledState);
        binding.setViewModel(viewModel);
        binding.setBackgroundState(backgroundState);
        binding.setVisibilityState(visibilityState);
        binding.setEnabledState(enabledState);

        binding.descriptionText.setMovementMethod(new ScrollingMovementMethod());
        binding.playButton.setBackgroundResource(R.drawable.play);
        binding.termsListView.setSelection(0);

        int screenHeight = AppSharedPreferences.getScreenHeight(this);
        // Worked example: a stored height of 1000 gives 1000 - 815 = 185. That value is treated as
        // dp and converted to pixels, so at a density of 2.0 the image becomes a 370 px square.
        int height = screenHeight-(int)(screenHeight*0.815);
        System.out.println("Height= "+height);
        height = (int)  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)height, getResources().getDisplayMetrics());
        binding.termImage.getLayoutParams().height = height;
        binding.termImage.getLayoutParams().width = height;
        loadBannerAd(this,R.id.adViewLayout);
        // The counter rises once per creation of this screen; onBackPressed compares it with 3 to
        // decide whether to show an interstitial.
        AppSharedPreferences.setTermDetailInterstitialCounter(this, AppSharedPreferences.getTermDetailInterstitialCounter(this) + 1);
        System.out.println("interstitial count : - " + AppSharedPreferences.getTermDetailInterstitialCounter(this));
    }

    private void handleLaunchIntent() {
        DictionaryHelper.setCrashHandler();
        if (SplashActivity.launchState == 0) {
            DictionaryHelper.redirectToSplash(this);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleLaunchIntent();
        setupViews();
    }



    @Override
    public void restartApp(boolean isReady) {
        // A false isReady leaves the screen untouched.
        if (isReady) {
            // On a restart request, the splash screen starts with CLEAR_TOP in a new task, and this
            // screen closes.
            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }




    @Override
    public void setSelectedItem(int position) {
        // The description's scroll is reset so the newly selected term's text starts at the top.
        ListViewHelper.selectGroup(binding.termsListView,position);
        binding.descriptionText.setScrollY(0);
    }


    @Override
    public void populateList(ArrayList<String> grouplist,ArrayList<String> childrenlist) {
        // ListViewHelper fills the expandable list from the group and child lists, with this
        // activity as context.
        ListViewHelper.setupList(binding.termsListView,this,grouplist, childrenlist);
    }




    @Override
    public void requestAd() {
        // The callback only refreshes the navigation buttons through updateNavigationButtons; the
        // unlocked value it receives is not read.
        rewardedAdsManager.checkAndShowRewardedAd(this, unlocked -> viewModel.updateNavigationButtons());
    }

    @Override
    public void updateBackground(BackgroundState.BackgroundCallback state, boolean value) {
        // State objects are replaced rather than changed. The current flags are read, and then a
        // new object is built from the changed key, its value and the old flags, and bound again
        // so data binding redraws. The two methods below follow the same pattern.
        boolean mAddToFavoriteBg = backgroundState.isAddToFavoriteBg();
        boolean mSpeakBg = backgroundState.isSpeakBg();
        boolean mSpeakDefaultBg = backgroundState.isSpeakDefaultBg();
        boolean mPreviousBg = backgroundState.isPreviousBg();
        boolean mNextBg = backgroundState.isNextBg();
        boolean mAutoPlayBg = backgroundState.isAutoPlayBg();
        System.out.println("bg value : - addToFavoriteBG = "+mAddToFavoriteBg+" speakBG = "+mSpeakBg+" speakDefaultBG = "+mSpeakDefaultBg+" previousBG = "+mPreviousBg+" nextBG = "+mNextBg+" autoPlayBG = "+mAutoPlayBg);
        backgroundState = new BackgroundState(state,value,mAddToFavoriteBg,mSpeakBg,mSpeakDefaultBg,mPreviousBg,mNextBg,mAutoPlayBg);
        binding.setBackgroundState(backgroundState);
    }

    @Override
    public void updateIconVisibility(IconVisibilityState.IconVisibilityCallback state,boolean value) {
        boolean showContribute = visibilityState.isShowContribute();
        boolean showAutoPlay = visibilityState.isShowAutoPlay();
        boolean showNext = visibilityState.isShowNext();
        boolean showAutoPlayPause = visibilityState.isShowAutoPlayPause();
        boolean showPrevious = visibilityState.isShowPrevious();
        boolean showSpeak = visibilityState.isShowSpeak();
        System.out.println("icon visibility : - showContribute = "+showContribute+" showAutoPlay = "+showAutoPlay+" showNext = "+showNext+" showAutoPlayPause = "+showAutoPlayPause+" showPrevious = "+showPrevious);
        // The constructor takes the flags in its own order: contribute, previous, autoPlay, next,
        // autoPlayPause, speak.
        visibilityState = new IconVisibilityState(state,value,showContribute,showPrevious,showAutoPlay, showNext,showAutoPlayPause,showSpeak);
        binding.setVisibilityState(visibilityState);
    }

    @Override
    public void updateActionEnable(ActionEnableState.ActionEnableCallback state, boolean value) {
        boolean enableAddToFavortie = enabledState.isEnableAddToFavorite();
        boolean enableAutoPlay = enabledState.isEnableAutoPlay();
        boolean enablePrevious = enabledState.isEnablePrevious();
        boolean enableSpeak = enabledState.isEnableSpeak();
        boolean enableNext = enabledState.isEnableNext();

        System.out.println("icon enable : - enableAddToFavortie = "+enableAddToFavortie+" enableAutoPlay = "+enableAutoPlay+" enablePrevious = "+enablePrevious+" enablespeak = "+enableSpeak+" enableNext = "+enableNext);
        // The constructor order here is favorite, autoPlay, next, previous, speak, which differs
        // from the order in which the flags were read.
        enabledState = new ActionEnableState(state,value,enableAddToFavortie,enableAutoPlay,enableNext,enablePrevious,enableSpeak);
        binding.setEnabledState(enabledState);
    }

    @Override
    public void onPlaybackChanged(boolean playing) {
    }

    @Override
    public void onPlayStateChanged(boolean playIconVisible) {
        // A visible play icon uses the play drawable; otherwise the disabled drawable is shown.
        binding.playButton.setBackgroundResource(playIconVisible ? R.drawable.play : R.drawable.play_disable);
    }

    @Override
    public void setTermData(Term term) {
        binding.setTerm(term);
    }

    @Override
    public void expandAndSelectGroup(int position) {
        // The group is expanded before it is selected, so its children are visible once it becomes
        // the selection.
        binding.termsListView.expandGroup(position);
        binding.termsListView.setSelectedGroup(position);
    }

    /**
     * Set only when back has shown an interstitial. onAdResult finishes the screen only when the
     * ad closes while this is true, so other ad results leave the screen open.
     */
    private boolean pendingFinish = false;

    @Override
    public void onAdResult(boolean isClosed) {
        if (isClosed && pendingFinish) {
            pendingFinish = false;
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        System.out.println("interstitial count : - " + AppSharedPreferences.getTermDetailInterstitialCounter(this));
        // Ad-free users never see the interstitial. When an ad is shown, the count resets to 0 and
        // finishing waits for onAdResult. If no ad is shown, back proceeds normally.
        if (!AppSharedPreferences.getIsPremium(this) && AppSharedPreferences.getTermDetailInterstitialCounter(this) >= 3) {
            // Worked example: the counter reaches 3 on the third opening, so that back press tries
            // the ad. If the ad shows, the counter resets to 0 and the next ad needs three more
            // openings; if it does not, back proceeds and the counter stays as it is.
            boolean isInterstitialShown = showInterstitialAd(this);
            if (isInterstitialShown) {
                pendingFinish = true;
                AppSharedPreferences.setTermDetailInterstitialCounter(this, 0);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        // Inflates the detail menu, which holds the share action handled below.
        menuInflater.inflate(R.menu.menu_term_detail, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true after super runs, including items this switch does not handle.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.share_term:

                // Each tap starts a new task, because an AsyncTask instance can run only once.
                ShareTermTask task = new ShareTermTask();
                task.execute();
                break;
        }
        return true;
    }

    // Saves a screenshot of the term and shares it
    private class ShareTermTask extends AsyncTask<Void, Void, File> {

        /**
         * Filled in onPreExecute, which AsyncTask runs on the main thread before doInBackground
         * reads the bitmap.
         */
        private Bitmap bitmap = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            View v = null;
            // The term's content layout is captured, falling back to the window's root content
            // view. The views are drawn here, on the main thread; the background task only writes
            // the file.
            v = binding.contentLayout;

            if (v == null) {
                v = getWindow().getDecorView().findViewById(
                        android.R.id.content);
            }

            // The drawing cache is enabled only for the capture and switched off right after it.
            v.setDrawingCacheEnabled(true);

            bitmap = DictionaryHelper.captureViewBitmap(v);
            v.setDrawingCacheEnabled(false);
        }

        @Override
        protected File doInBackground(Void... arg0) {
            File file = null;

            try {
                // Images go under the app's external files directory for podcasts, in
                // sharing/term_sharing_files/; mkdirs creates any missing folders.
                File shareDir = new File(getApplicationContext()
                        .getExternalFilesDir(Environment.DIRECTORY_PODCASTS),
                        "sharing/term_sharing_files/");

                if (!shareDir.exists()) {
                    shareDir.mkdirs();
                }

                // Delete old files
                    try {
                        // Only files named trmd_*.jpg are removed, so each share leaves just the
                        // newest image. A failure while deleting is printed, and the new file is
                        // still written.
                        if (shareDir.isDirectory()) {
                            File[] files = shareDir.listFiles();
                            for (File singleFile : files) {
                                if (singleFile.getName().startsWith("trmd_") && singleFile.getName().endsWith(".jpg")) {
                                    System.out.println("File deteted:" + singleFile.getAbsolutePath());
                                    singleFile.delete();
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                // The timestamped name, for example trmd_<millis>.jpg, matches the delete pattern
                // on the next share.
                file = new File(shareDir.getAbsolutePath(), "trmd_"
                        + System.currentTimeMillis() + ".jpg");
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    // JPEG quality is 90 out of 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // A write failure returns null, so onPostExecute sends the text without an
                    // image.
                    file = null;
                } catch (IOException e) {
                    e.printStackTrace();
                    file = null;
                } finally {
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return file;
            } catch (Exception e) {
                e.printStackTrace();
                // An image that could not be written is not shared.
                return null;
            }
        }

        @Override
        protected void onPostExecute(File result) {
            super.onPostExecute(result);
            Intent intent;
            // Send intent
            intent = new Intent(android.content.Intent.ACTION_SEND);

            // The subject joins the subject prefix string and the app name with a space.
            intent.putExtra(Intent.EXTRA_SUBJECT,
                    getString(R.string.subject_prefix_android_text)
                            + " "
                            + getResources().getString(
                            R.string.app_name));
            // The message is the share text, a colon and the current term's name, read on the main
            // thread.
            String share = getString(R.string.app_share_msg)
                    + " : " + viewModel.currentTerm.getName();
            // The app's store listing link is built from this package name.
            intent.putExtra(Intent.EXTRA_TEXT, share
                    + "\n\nhttps://play.google.com/store/apps/details?id="
                    + getPackageName());
            intent.setType("image/*");

            if (result != null) {
                Uri imageUri;
                // On Android N (7.0) and later a FileProvider content URI is used, with an authority
                // matching this package. Earlier versions use a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(DemoTermsDetailActivity.this, getPackageName() + ".provider", result);
                } else {
                    imageUri = Uri.fromFile(result);
                }
                // setFlags replaces any earlier flags and addFlags then adds write access;
                // together they let the receiving app open the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);


                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            }

            // createChooser is a static method called through the instance; it wraps the intent in
            // a picker titled "Share".
            startActivity(intent.createChooser(intent, "Share"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toolbar title comes from the view model. The third argument is null where the list
        // screen passes its drawer.
        setupActionBar(viewModel.getTitle(),binding.toolbar, null, true);
    }


    @Override
    protected void onStart() {
        try {
            // The tracked name is the view model's page name plus " Page", so it changes with the
            // content shown.
            Analytics.getInstance(this).trackScreen(viewModel.getPageName()+ " Page");
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStart();
    }

    @Override
    public void onPause() {
        // Speech playback stops whenever the screen leaves the foreground.
        viewModel.stopPlayback();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // TextToSpeech is stopped and then shut down to release its engine; the null check covers
        // the case where it was never created.
        if (viewModel.textToSpeech != null) {
            viewModel.textToSpeech.stop();
            viewModel.textToSpeech.shutdown();
        }
        super.onDestroy();
    }



    @Override
    protected void onStop() {
        super.onStop();
    }
}
