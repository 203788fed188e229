/*
 * Displays one dictionary term at a time from an ordered list of word ids passed in the launching
 * intent. The screen shows the term's entries in an expandable list, its image, a sliding list of
 * short related terms, a favourites toggle, text-to-speech reading and sharing of a screenshot.
 * onCreate picks the id list and navigation mode from intent extras, then showTerm loads the term
 * at termPosition and refreshes the views. The next and previous handlers move termPosition, and
 * updateNavigationButtons recomputes button states from the premium flag, the rewarded-video
 * unlock deadline and the position. Speech is driven by Runnables on Handlers that poll every 800
 * ms and call speakCurrentEntry whenever the engine is idle; entryIndex and isAutoplaying are
 * shared between them and showTerm.
 */
package com.seltavik.ld.dict.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.archit.ui.activities.PremiumActivity;
import com.google.android.material.snackbar.Snackbar;
import com.seltavik.ld.dict.R;

import analytics.Analytics;
import app.callbacks.ActivityCallback;
import app.database.AppSessionManager;
import app.database.DictionaryHelper;
import app.ui.adapter.GroupedListAdapter;
import app.ui.adapter.SimpleStringAdapter;
import model.Term;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Implements the ActivityCallback hooks onSplashRedirect and onAdResult; screen setup, banner and
 * interstitial ads, image loading and rewardedAdsManager come from ActionBarImplementation.
 */
public class TermsDetailLargeImageActivity extends ActionBarImplementation implements ActivityCallback {

    /**
     * Editor over the "myPref" preferences. Writes made just before finish() use commit(), which
     * stores synchronously; the other writes use apply().
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * Ordered term ids being browsed, indexed by termPosition. showTerm reads
     * wordIds.get(termPosition) straight away, so the list must hold at least one id.
     */
    public ArrayList<Integer> wordIds;
    private TextView nextButton;
    private TextView previousButton;
    private String catName, pageName;
    private ImageView autoplayButton, addToFavoritesButton, autoplayPauseButton;
    private ToggleButton speakToggle;
    private TextView termNameView;
    private Term term;
    private ExpandableListView termDetailList;

    private TextToSpeech textToSpeech;

    /**
     * Index into wordIds of the term on screen. Handlers change it first and call showTerm only
     * when it lies within 0..wordIds.size()-1.
     */
    private int termPosition;
    /**
     * Next entry of the current term to read aloud. It is reset to 0 by showTerm and when speaking
     * starts, and it is advanced only by speakCurrentEntry.
     */
    private int entryIndex;
    private String termName, termImageName, dbImagePath;
    /**
     * Parallel lists for the current term: the title and the description at the same index make up
     * one entry and one group of termDetailList.
     */
    private ArrayList<String> entryTitles, entryDescriptions;

    /**
     * speakHandler runs speakRunnable, which reads the current term only. autoplayHandler runs
     * autoplayRunnable, which also moves through the terms. ttsInitHandler creates the speech
     * engine once.
     */
    private Handler speakHandler, autoplayHandler, ttsInitHandler;

    private boolean showContributeIcon = true;

    private RelativeLayout speakLayout;

    private ImageView editContributeButton, termImage;

    private boolean isPremium;

    private LinearLayout headerLayout, detailLayout;

    private Toolbar toolbar;

    /**
     * True while either the single-term reading or autoplay is running. While it is set, showTerm
     * also queues the new term aloud, and autoplayRunnable ends itself once the flag is cleared.
     */
    private boolean isAutoplaying = false;

    /**
     * Set by the TextToSpeech init listener. Until then, taps on the speak toggle and the autoplay
     * button are ignored.
     */
    private boolean ttsReady = false;

    private SharedPreferences prefs;

    private Runnable speakRunnable, autoplayRunnable, ttsInitRunnable;

    private ListView shortTermsList;

    /**
     * These handlers hold the delayed show and hide slides of shortTermsList. showTerm clears
     * their queues for each new term.
     */
    private Handler listHideHandler, listShowHandler;


    /**
     * Cleared for incentive, word-of-the-day, favourites and notification entries. When it is
     * false, next behaves as for premium users and never opens the premium dialog.
     */
    private boolean navigationEnabled = true;
    private String entityId = null;
    /**
     * Tracks whether shortTermsList is slid into view. The image tap and the timers in showTerm
     * flip it.
     */
    private boolean listVisible = false;

    /**
     * Set only when a back press has actually shown an interstitial, so onAdResult closes the
     * screen only for that ad.
     */
    private boolean finishAfterAd = false;

    /**
     * When the redirect is requested, starts SplashActivity with CLEAR_TOP and NEW_TASK, so
     * activities above it are dropped, then closes this one.
     */
    public void onSplashRedirect(boolean isRedirectRequested) {
        if (isRedirectRequested) {
            Intent refresh = new Intent(getApplicationContext(), com.seltavik.ld.dict.archit.SplashActivity.class);
            refresh.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(refresh);
            finish();
        }
    }

    @Override
    public void onAdResult(boolean isFinishRequested) {
        if (isFinishRequested && finishAfterAd) {
            finishAfterAd = false;
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (!prefs.getBoolean("ispremium", false)) {
            int counterForInterstitial = prefs.getInt("for_termdetail_interstitial_counter", 0);
            if (counterForInterstitial >= 3) {
                if (showInterstitialAd(this)) {
                    finishAfterAd = true;
                    prefsEditor.putInt("for_termdetail_interstitial_counter", 0);
                    prefsEditor.commit();
                } else {
                    counterForInterstitial = counterForInterstitial + 1;
                    prefsEditor.putInt("for_termdetail_interstitial_counter", counterForInterstitial);
                    prefsEditor.commit();
                    finish();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DictionaryHelper.setCrashHandler();
        // A launchState of 0 sends the user to the splash screen through DictionaryHelper and
        // returns before any view or preference is set up, so all fields below stay unset.
        if (com.seltavik.ld.dict.archit.SplashActivity.launchState == 0) {
            DictionaryHelper.redirectToSplash(this);
            finish();
            return;
        }

        setContentView(R.layout.activity_termsdetail_large_img_view);

        // Mode 0 is MODE_PRIVATE. The same file holds the premium flag, the counters and the
        // unlock deadline read throughout this class.
        prefs = getSharedPreferences("myPref", 0);
        isPremium = prefs.getBoolean("ispremium", false);

        prefsEditor = prefs.edit();

        isPremium = prefs.getBoolean("ispremium", false);

        showContributeIcon = getIntent().getBooleanExtra("showContributeIcon", true);

        // The image folder is the external database path when one is stored and the internal path
        // otherwise, with "/dbimages/" appended; a stored path P becomes P/dbimages/.
        if (prefs.getString("externalDbPath", "").equalsIgnoreCase("")) {
            dbImagePath = prefs.getString("internalDbPath", "");
        } else {
            dbImagePath = prefs.getString("externalDbPath", "");
        }

        detailLayout = (LinearLayout) findViewById(R.id.detaillayout);

        dbImagePath = dbImagePath + "/dbimages/";

        // Each opening of this screen adds one to the counter that onBackPressed compares against
        // 3.
        int interstitialCounter = prefs.getInt("for_termdetail_interstitial_counter", 0);
        interstitialCounter = interstitialCounter + 1;
        prefsEditor.putInt("for_termdetail_interstitial_counter", interstitialCounter);
        prefsEditor.apply();

        showContributeIcon = getIntent().getBooleanExtra("showContributeIcon", true);

        if (prefs.getString("externalDbPath", "").equalsIgnoreCase("")) {
            dbImagePath = prefs.getString("internalDbPath", "");
        } else {
            dbImagePath = prefs.getString("externalDbPath", "");
        }

        dbImagePath = dbImagePath + "/dbimages/";

        termNameView = (TextView) findViewById(R.id.termname);
        termNameView.setMovementMethod(new ScrollingMovementMethod());
        termDetailList = (ExpandableListView) findViewById(R.id.termDetaillist);
        nextButton = (TextView) findViewById(R.id.next);
        previousButton = (TextView) findViewById(R.id.previous);
        autoplayButton = (ImageView) findViewById(R.id.autoplay);
        autoplayButton.setBackgroundResource(R.drawable.play);
        autoplayPauseButton = (ImageView) findViewById(R.id.autoplaypause);
        addToFavoritesButton = (ImageView) findViewById(R.id.add_to_favorites);
        addToFavoritesButton.setVisibility(View.VISIBLE);
        speakToggle = (ToggleButton) findViewById(R.id.speak);
        speakLayout = (RelativeLayout) findViewById(R.id.spk_layout);
        editContributeButton = (ImageView) findViewById(R.id.editContribute);

        termImage = (ImageView) findViewById(R.id.term_image);

        headerLayout = (LinearLayout) findViewById(R.id.linearTopHeader);

        shortTermsList = (ListView) findViewById(R.id.shortTermsList);

        // The footer is added here, before showTerm sets any adapter, so every adapter assigned to
        // shortTermsList later shows it below its rows.
        LayoutInflater inflater = getLayoutInflater();
        View footerView = inflater.inflate(R.layout.empty_footer, null);
        shortTermsList.addFooterView(footerView);

        // Keeps the part of the stored screen height above 81.5 percent, with the product
        // truncated to int. For 1920, 1920 * 0.815 = 1564.8 truncates to 1564, giving 1920 - 1564
        // = 356.
        int definedHeight = prefs.getInt("screenHeight",0);
        definedHeight = definedHeight - ((int)(definedHeight * 0.815));

        System.out.println("Height= " + definedHeight);

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(definedHeight, definedHeight);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, definedHeight, getResources().getDisplayMetrics());

        loadBannerAd(this, R.id.adViewLayout);

        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        if (showContributeIcon) {
            editContributeButton.setVisibility(View.VISIBLE);
        } else {
            editContributeButton.setVisibility(View.INVISIBLE);
        }

        // The launch mode is chosen from the first matching boolean extra, checked in this order.
        // It sets the toolbar title (catName), the analytics page name, the id list and whether
        // paid navigation rules apply.
        Intent intent = getIntent();
        if (intent.getBooleanExtra("incentiveTermsPage", false)) {
            navigationEnabled = false;
            editContributeButton.setVisibility(View.INVISIBLE);
            catName = getIntent().getStringExtra("catname");
            pageName = catName;
            wordIds = getIntent().getIntegerArrayListExtra("wordIds");
        } else if (intent.getBooleanExtra("fromWOD", false)) {
            autoplayButton.setVisibility(View.GONE);
            autoplayPauseButton.setVisibility(View.GONE);
            navigationEnabled = false;
            catName = getIntent().getStringExtra("catname");
            pageName = catName;
            // Word of the day carries a single id in "wordsid" (default 0), wrapped here into a
            // one-element list.
            wordIds = new ArrayList(Arrays.asList(getIntent().getIntExtra("wordsid", 0)));
        } else if (intent.getBooleanExtra("fromFavPage", false)) {
            navigationEnabled = false;
            catName = "EduBank";
            pageName = "EduBank Detail";
            wordIds = getIntent().getIntegerArrayListExtra("wordIds");
        } else if (intent.getBooleanExtra("fromGcm", false)) {
            autoplayButton.setVisibility(View.GONE);
            autoplayPauseButton.setVisibility(View.GONE);
            navigationEnabled = false;
            catName = getIntent().getStringExtra("catname");
            pageName = catName;
            entityId = getIntent().getStringExtra("entityId");
            wordIds = new ArrayList<>();
            wordIds.add(Integer.parseInt(entityId));
        } else {
            catName = intent.getStringExtra("catname");
            // Search results are tracked under their category name; all other plain entries are
            // tracked as "Detail".
            pageName = intent.getBooleanExtra("fromsearch", false) ? catName : "Detail";
            wordIds = getIntent().getIntegerArrayListExtra("wordIds");
        }


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupActionBar(catName, toolbar, null, true);

        // The starting index defaults to 0 when the caller passes none.
        termPosition = intent.getIntExtra("termpos", 0);

        // updateNavigationButtons sets the base state; the block below then adjusts next. In
        // premium or non-navigation mode next is disabled on the last term, and in paid mode a
        // single-term list hides it.
        updateNavigationButtons();
        if (isPremium || (!navigationEnabled)) {
            if (wordIds.size() == termPosition + 1) {
                nextButton.setEnabled(false);
                nextButton.setBackgroundResource(R.drawable.next_disable);
            } else {
                nextButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (wordIds.size() == 1) {
                nextButton.setVisibility(View.INVISIBLE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
            }
        }

        showTerm();

        // The toggle is inverted: checked means idle. A tap that leaves it unchecked starts
        // reading, and a tap that leaves it checked stops.
        speakToggle.setChecked(true);
        speakToggle.setBackgroundResource(R.drawable.speak);

        // Tapping the image toggles the related-terms list. Hiding slides it down by its own
        // height, and showing makes it visible and slides it back to 0.
        termImage.setOnClickListener(view -> {
            if (listVisible) {
                shortTermsList.animate().translationY(shortTermsList.getHeight());
                listVisible = false;
            }
            else {
                shortTermsList.setVisibility(View.VISIBLE);
                shortTermsList.animate().translationY(0);
                listVisible = true;
            }
        });

        // Contributing is blocked during speech. Otherwise the current term's name and its stored
        // description for wordIds.get(termPosition) go to ContributeActivity.
        editContributeButton.setOnClickListener(v -> {
            if (isAutoplaying) {
                Toast toasts = Toast.makeText(TermsDetailLargeImageActivity.this, R.string.stop_play_first_msg, Toast.LENGTH_SHORT);
                toasts.setGravity(Gravity.CENTER, 0, 0);
                toasts.show();
            } else {
                Intent intent1 = new Intent(TermsDetailLargeImageActivity.this, ContributeActivity.class);
                intent1.putExtra("fromPage", getString(R.string.from_detail_edit_contribution));
                intent1.putExtra("wordName", term.getName());
                intent1.putExtra("WordDesc", AppSessionManager.getInstance().getWordDescription(wordIds.get(termPosition)));
                startActivity(intent1);
            }
        });

        // In premium or non-navigation mode, next advances and disables itself on the last term.
        // In paid mode the list can be walked freely, but on the last term with an expired
        // rewarded-video unlock it opens the premium dialog instead of moving. Example: 5 ids,
        // position 3 and the unlock still valid, so next is disabled in advance and the position
        // moves to 4. At position 4 with the unlock expired, the dialog opens and the position
        // stays 4.
        nextButton.setOnClickListener(v -> {
            if ((isPremium) || (!navigationEnabled)) {
                termPosition = termPosition + 1;
                if (termPosition >= 0 && termPosition < wordIds.size()) {
                    showTerm();
                }
                if (wordIds.size() == termPosition + 1) {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundResource(R.drawable.next_disable);
                }
            } else {
                if (((termPosition + 1 + 1) == wordIds.size()) && (System.currentTimeMillis()
                        < (prefs.getLong("terms_unlocked_using_rewarded_video_till", 0)))) {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundResource(R.drawable.next_disable);
                }
                if ((wordIds.size()) == (termPosition + 1)) {
                    if (System.currentTimeMillis()
                            > (prefs.getLong("terms_unlocked_using_rewarded_video_till", 0))) {
                        showPremiumDialog();
                    }
                } else {
                    termPosition = termPosition + 1;
                    if (termPosition >= 0 && termPosition < wordIds.size()) {
                        showTerm();
                    }
                }
            }
            // termPosition is never negative here, so every next tap re-enables previous.
            if (termPosition >= 0) {
                previousButton.setEnabled(true);
                previousButton.setBackgroundResource(R.drawable.previous_arrow);
            }
        });

        // previous is disabled at position 0 by this handler and by updateNavigationButtons, so
        // taps do not normally take the index below 0. Moving back always re-enables next.
        previousButton.setOnClickListener(v -> {
            termPosition = termPosition - 1;
            if (termPosition >= 0 && termPosition < wordIds.size()) {
                showTerm();
            }
            nextButton.setEnabled(true);
            nextButton.setBackgroundResource(R.drawable.next_arrow);

            if (termPosition == 0) {
                previousButton.setEnabled(false);
                previousButton.setBackgroundResource(R.drawable.previous_disable);
            }
        });

        // The button is disabled for 800 ms so repeated taps cannot toggle twice. Removing updates
        // both the session cache and DictionaryHelper's store. Adding stores the full Term and may
        // then prompt sign-in or an in-app review.
        addToFavoritesButton.setOnClickListener(v -> {
            addToFavoritesButton.setEnabled(false);

            Handler handler = new Handler();
            handler.postDelayed(() -> addToFavoritesButton.setEnabled(true), 800);
            if (AppSessionManager.getInstance().isFavouriteStored(wordIds.get(termPosition))) {
                addToFavoritesButton.setImageResource(R.drawable.add_edu);
                AppSessionManager.getInstance().removeFavourite(wordIds.get(termPosition));
                DictionaryHelper.removeFavourite(wordIds.get(termPosition));
                Snackbar.make(v, R.string.removed_from_edubank, Snackbar.LENGTH_LONG).show();
            } else {
                addToFavoritesButton.setImageResource(R.drawable.added_edu);
                AppSessionManager.getInstance().addFavourite(0, wordIds.get(termPosition));
                DictionaryHelper.addFavouriteEntity(term, getString(R.string.app_name));
                // The first favourite ever added asks for sign-in once; the stored flag stops that
                // from happening again.
                if (prefs.getBoolean("firebase_signin_first_time_ask_on_fav_add", true)) {
                    DictionaryHelper.showSignInDialog(this);
                    prefsEditor.putBoolean("firebase_signin_first_time_ask_on_fav_add", false).apply();
                } else {
                    // Later adds count only when the current day has reached the stored deadline.
                    // The stored count runs 0 to 4 and rises by one per add; when an add reads 5,
                    // the count is reset, an in-app review is requested and the deadline is moved
                    // by getDayAfter(1, prefs).
                    long deadline = prefs.getLong("stop apprater for days", 0);
                    long present = DictionaryHelper.getCurrentDay();
                    if (present >= deadline) {
                        int count = prefs.getInt("for count no.for fav ", 0);
                        if (count >= 5) {
                            count = 0;
                            prefsEditor.putInt("for count no.for fav ", count);
                            DictionaryHelper.requestInAppReview(this, "Term Detail Page");
                            prefsEditor.putLong("stop apprater for days",
                                    DictionaryHelper.getDayAfter(1, prefs));
                            prefsEditor.apply();

                        } else {
                            prefsEditor.putInt("for count no.for fav ", count + 1);
                            prefsEditor.apply();
                        }
                    }
                }
                showAddedSnackbar(v);
            }
        });

        // Reads the current term aloud without moving to other terms. It locks autoplay and
        // navigation while reading and keeps the screen on until the last entry has been spoken or
        // the toggle is tapped again.
        speakToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ttsReady) {
                    if (((ToggleButton) v).isChecked()) {
                        // Stop path: restores the idle button states and cancels the polling
                        // runnable so that no further entries are queued.
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                        speakToggle.setBackgroundResource(R.drawable.speak);
                        textToSpeech.stop();
                        autoplayButton.setBackgroundResource(R.drawable.play);
                        autoplayButton.setEnabled(true);
                        previousButton.setEnabled(true);
                        nextButton.setEnabled(true);
                        isAutoplaying = false;
                        updateNavigationButtons();
                        if (speakHandler != null && speakRunnable != null) {
                            speakHandler.removeCallbacks(speakRunnable);
                        }
                    } else {
                        try {
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            Analytics.getInstance(TermsDetailLargeImageActivity.this).trackScreen("Audio Clicked");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        autoplayButton.setBackgroundResource(R.drawable.play_disable);
                        autoplayButton.setEnabled(false);
                        previousButton.setEnabled(false);
                        nextButton.setEnabled(false);
                        if (wordIds.size() == 1) {
                            previousButton.setVisibility(View.INVISIBLE);
                            nextButton.setVisibility(View.INVISIBLE);
                        } else {
                            previousButton.setVisibility(View.VISIBLE);
                            nextButton.setVisibility(View.VISIBLE);
                        }
                        previousButton.setBackgroundResource(R.drawable.previous_disable);
                        nextButton.setBackgroundResource(R.drawable.next_disable);
                        speakToggle.setBackgroundResource(R.drawable.audiodisable1);
                        // QUEUE_ADD places the name ahead of the first entry, which
                        // speakCurrentEntry queues right after it.
                        textToSpeech.speak(termNameView.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        entryIndex = 0;
                        isAutoplaying = true;

                        speakCurrentEntry();

                        // The runnable first runs after 1 ms, finds the engine busy and re-posts
                        // itself every 800 ms; each time the engine is idle it queues the next
                        // entry, until entryIndex passes the last title.
                        speakHandler = new Handler();
                        speakRunnable = new Runnable() {
                            @Override
                            public void run() {
                                if (!textToSpeech.isSpeaking()) {
                                    if (entryIndex >= entryTitles.size()) {
                                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                        textToSpeech.stop();
                                        speakToggle.setBackgroundResource(R.drawable.speak);
                                        speakToggle.setChecked(true);
                                        isAutoplaying = false;
                                        speakHandler.removeCallbacks(speakRunnable);
                                        autoplayButton.setBackgroundResource(R.drawable.play);
                                        autoplayButton.setEnabled(true);
                                        previousButton.setEnabled(true);
                                        nextButton.setEnabled(true);
                                        updateNavigationButtons();
                                        return;
                                    } else {
                                        speakCurrentEntry();
                                    }
                                }
                                speakHandler.postDelayed(this, 800);
                            }
                        };
                        speakHandler.postDelayed(speakRunnable, 1);
                    }
                }
            }
        });

        // Autoplay reads every entry of the current term, then moves to the next id and repeats,
        // stopping after the last id. Nothing happens before TTS is ready or while a reading is
        // already running.
        autoplayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Analytics.getInstance(TermsDetailLargeImageActivity.this).trackScreen("Autoplay Clicked");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (ttsReady && !isAutoplaying) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    // A runnable or speech left from an earlier autoplay run is cancelled before a
                    // new one starts.
                    if (autoplayHandler != null) {
                        if (autoplayRunnable != null) {
                            autoplayHandler.removeCallbacks(autoplayRunnable);
                        }
                        if (textToSpeech != null) {
                            textToSpeech.stop();
                        }
                    }

                    autoplayButton.setEnabled(false);
                    autoplayButton.setVisibility(View.INVISIBLE);
                    autoplayPauseButton.setVisibility(View.VISIBLE);

                    speakToggle.setBackgroundResource(R.drawable.audiodisable);
                    speakToggle.setEnabled(false);

                    previousButton.setEnabled(false);
                    nextButton.setEnabled(false);

                    if (wordIds.size() == 1) {
                        previousButton.setVisibility(View.INVISIBLE);
                        nextButton.setVisibility(View.INVISIBLE);
                    } else {
                        previousButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                    }

                    previousButton.setBackgroundResource(R.drawable.previous_disable);
                    nextButton.setBackgroundResource(R.drawable.next_disable);

                    // Only the name is queued here. The runnable queues entry 0 once the engine
                    // falls silent, because isSpeaking() stays true until then.
                    entryIndex = 0;

                    textToSpeech.speak(termNameView.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                    isAutoplaying = true;

                    autoplayHandler = new Handler();
                    autoplayRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Runs only when the engine is idle: it exits if the flag was cleared,
                            // queues the next entry if any remain, restores the idle state after
                            // the last term, or advances to the next term.
                            if (!textToSpeech.isSpeaking()) // Wait until current speech finished
                            {
                                if (isAutoplaying == false) {
                                    textToSpeech.stop();
                                    isAutoplaying = false;
                                    autoplayHandler.removeCallbacks(autoplayRunnable);
                                    return;
                                }

                                if (entryIndex < entryTitles.size()) {
                                    speakCurrentEntry();
                                } else {
                                    if (termPosition + 1 >= wordIds.size()) {
                                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                        autoplayPauseButton.setVisibility(View.INVISIBLE);
                                        autoplayButton.setVisibility(View.VISIBLE);
                                        autoplayButton.setEnabled(true);
                                        autoplayHandler.removeCallbacks(autoplayRunnable);
                                        speakToggle.setBackgroundResource(R.drawable.speak);
                                        speakToggle.setEnabled(true);
                                        previousButton.setEnabled(true);
                                        nextButton.setEnabled(true);
                                        updateNavigationButtons();
                                        isAutoplaying = false;
                                        textToSpeech.stop();
                                        return;
                                    } else {
                                        // showTerm resets entryIndex and, because isAutoplaying is
                                        // still true, queues the new name and entry 0, so the next
                                        // idle poll continues at entry 1.
                                        termPosition++;
                                        showTerm();
                                    }
                                }
                            } else {
                                // A pause tapped while speech is still playing is noticed here and
                                // ends the loop without waiting for silence.
                                if (isAutoplaying == false) {
                                    autoplayHandler.removeCallbacks(autoplayRunnable);
                                    textToSpeech.stop();
                                    return;
                                }
                            }
                            autoplayHandler.postDelayed(this, 800);
                        }
                    };
                    autoplayHandler.postDelayed(autoplayRunnable, 1);
                }
            }
        });

        // The pause button is shown only by the autoplay handler, which creates autoplayHandler
        // before the tap can happen. This handler undoes every lock that autoplay set.
        autoplayPauseButton.setOnClickListener(v -> {
            isAutoplaying = false;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            textToSpeech.stop();

            autoplayPauseButton.setVisibility(View.INVISIBLE);
            autoplayButton.setVisibility(View.VISIBLE);
            autoplayButton.setEnabled(true);

            autoplayHandler.removeCallbacks(autoplayRunnable);

            speakToggle.setBackgroundResource(R.drawable.speak);
            speakToggle.setEnabled(true);

            previousButton.setEnabled(true);
            nextButton.setEnabled(true);
            updateNavigationButtons();
        });

        // The speech engine is created from a Runnable posted 10 ms after setup. Any init status
        // other than ERROR selects US English and sets ttsReady; if init fails, ttsReady stays
        // false and both speak buttons do nothing.
        try {
            ttsInitHandler = new Handler();
            ttsInitRunnable = () -> {
                textToSpeech = new TextToSpeech(this, status -> {
                    if (status != TextToSpeech.ERROR) {
                        textToSpeech.setLanguage(Locale.US);
                        ttsReady = true;
                    }
                });
                ttsInitHandler.removeCallbacks(ttsInitRunnable);
            };
        } catch (Exception e) {
            e.printStackTrace();
        }

        ttsInitHandler.postDelayed(ttsInitRunnable, 10);
    }

    /**
     * The image is requested only for a non-empty name, through the inherited loadImage with a
     * fixed base address. The view is enabled whether or not an image was loaded.
     */
    private void loadTermImage() {
        if (termImageName != null && !termImageName.equalsIgnoreCase("")) {
            if (termImage != null)
                loadImage(this, "https://media.example/term-images/",termImageName, termImage);
        }
        termImage.setEnabled(true);
    }

    /**
     * Queues the title and description of entry entryIndex, expands and selects its group, then
     * advances entryIndex. entryIndex must be below entryTitles.size(), otherwise get throws.
     */
    private void speakCurrentEntry() {
        String str = "";
        StringBuilder voiceDesc = new StringBuilder(str);
        textToSpeech.speak(entryTitles.get(entryIndex), TextToSpeech.QUEUE_ADD, null);

        String[] items;
        str = entryDescriptions.get(entryIndex);
        // A description containing "_" is spoken in cut form: it is split on "#@#" after a
        // trailing "#@#" is added, and each piece keeps only its text before its first "_".
        // Example: "ab_1#@#cd" becomes "ab_1#@#cd#@#", which splits into "ab_1" and "cd" and is
        // spoken as "ab ,cd,". Without "#@#" the whole text is one piece.
        if (str.contains("_")) {
            if (str.contains("#@#")) {
                str = str + "#@#";
                items = str.split("#@#");
            } else {
                items = new String[1];
                items[0] = str;
            }

            for (int i = 0; i < items.length; i++) {
                if (items[i].contains("_")) {
                    voiceDesc.append(items[i].substring(0, items[i].indexOf("_")) + " ,");
                } else {
                    voiceDesc.append(items[i] + ",");
                }
            }
        }
        if (!str.contains("_"))
            textToSpeech.speak(entryDescriptions.get(entryIndex), TextToSpeech.QUEUE_ADD, null);
        else {
            textToSpeech.speak(voiceDesc.toString(), TextToSpeech.QUEUE_ADD, null);
        }
        // Groups cannot be expanded by tapping (showTerm consumes group clicks), so speech is the
        // only thing that opens them here.
        termDetailList.expandGroup(entryIndex);
        termDetailList.setSelectedGroup(entryIndex);
        entryIndex++;
    }

    /**
     * The snackbar's action opens FavoritesActivity and tags the source as "Detail Page".
     */
    private void showAddedSnackbar(View view) {
        Snackbar snackbar = Snackbar.make(view, R.string.added_to_edubank, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.open_edubank, v -> {
            Intent intentclick = new Intent(this,
                    FavoritesActivity.class);
            intentclick.putExtra("fromPage", "Detail Page");
            startActivity(intentclick);
        });
        snackbar.show();
    }

    /**
     * Loads the term for wordIds.get(termPosition) from AppSessionManager and rebuilds every view
     * that depends on it. Callers must keep termPosition in range. When speech is running it also
     * queues the new term, and it ends by loading the image.
     */
    private void showTerm() {
        entryIndex = 0;
        term = AppSessionManager.getInstance().getTerm(wordIds.get(termPosition));

        if (AppSessionManager.getInstance().isFavouriteStored(wordIds.get(termPosition))) {
            addToFavoritesButton.setImageResource(R.drawable.added_edu);
        } else {
            addToFavoritesButton.setImageResource(R.drawable.add_edu);
        }

        speakLayout.setVisibility(View.VISIBLE);
        termDetailList.setVisibility(View.VISIBLE);

        termName = term.getName();
        termNameView.setText(termName);
        entryTitles = null;
        entryTitles = term.getEntryTitles();
        entryDescriptions = null;
        entryDescriptions = term.getEntryDescriptions();
        termDetailList.setAdapter(new GroupedListAdapter(this, entryTitles, entryDescriptions));
        // Returning true consumes group clicks, so users cannot expand or collapse entries by
        // hand.
        termDetailList.setOnGroupClickListener((expandableListView, view, i, l) -> true);
        termDetailList.setSelection(0);


        Term relatedList = AppSessionManager.getInstance().getShortTerms(wordIds.get(termPosition));

        // Pending slides from the previous term are cleared so that quick taps on next cannot make
        // an old timer show or hide the new term's list.
        if(listHideHandler!=null)
            listHideHandler.removeCallbacksAndMessages(null);
        else
            listHideHandler = new Handler();

        if(listShowHandler!=null)
            listShowHandler.removeCallbacksAndMessages(null);
        else
            listShowHandler = new Handler();

        shortTermsList.setVisibility(View.INVISIBLE);

        // With related titles present, the list slides in after 1200 ms and slides out after 3000
        // ms. With none, it stays invisible, holding an empty or null adapter.
        if (relatedList != null) {
            ArrayList<String> shortList = relatedList.getEntryTitles();
            shortTermsList.setAdapter(new SimpleStringAdapter(this, shortList));
            if (shortList != null && shortList.size() > 0) {
                relatedList.getEntryDescriptions();

                Runnable showLists = () -> {
                    shortTermsList.setVisibility(View.VISIBLE);

                    shortTermsList.animate().translationY(0);
                    listVisible = true;
                };

                Runnable hideList = () -> {
                    shortTermsList.animate().translationY(shortTermsList.getHeight());
                    listVisible = false;
                };

                listShowHandler.postDelayed(showLists, 1200);

                listHideHandler.postDelayed(hideList, 3000);
            }
        }

        if(isAutoplaying) {
            textToSpeech.speak(term.getName(), TextToSpeech.QUEUE_ADD, null);
            speakCurrentEntry();
        }

        termImageName = "";
        termImageName = term.getImage();
        loadTermImage();
    }

    /**
     * Shares a JPEG of the detail layout. The bitmap is captured on the main thread, the
     * background step writes it to a file, and the main thread then opens the share chooser.
     */
    private class ShareTermTask extends AsyncTask<Void, Void, File> {
        private Bitmap bitmap;

        protected void onPreExecute() {
            super.onPreExecute();
            // The views are drawn here, on the main thread; the background task only writes the file.
            View content = detailLayout;
            if (content == null)
                content = getWindow().getDecorView().findViewById(android.R.id.content);
            content.setDrawingCacheEnabled(true);
            bitmap = DictionaryHelper.captureViewBitmap(content);
            content.setDrawingCacheEnabled(false);
        }

        protected File doInBackground(Void... arg0) {
            File tempFile = null;
            try {
                // The folder lives in the app's external files directory under the Podcasts type
                // and is created when missing.
                File file = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PODCASTS), "sharing/term_sharing_files/");

                if (!file.exists()) {
                    file.mkdirs();
                }

                try {
                    if (file.isDirectory()) {
                        // Earlier "trmd_*.jpg" files are deleted so only the newest share stays on
                        // disk. Any failure while listing or deleting is caught, and the new file
                        // is still written.
                        File[] files = file.listFiles();

                        // Delete previously shared images
                        for (File includedFile : files) {
                            if(includedFile.getName().startsWith("trmd_") && includedFile.getName().endsWith(".jpg"))
                            {
                                System.out.println("File deteted:"+includedFile.getAbsolutePath());
                                includedFile.delete();
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                // The file name carries the current time in milliseconds. Quality 90 is passed to
                // JPEG compression, and any write failure returns null.
                tempFile = new File(file.getAbsolutePath(), "trmd_" + System.currentTimeMillis() + ".jpg");
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(tempFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    tempFile = null;
                } catch (IOException e) {
                    e.printStackTrace();
                    tempFile = null;
                } finally {
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                tempFile = null;
            }
            return tempFile;
        }

        /**
         * The subject and text carrying the term name and the store page of this package are
         * always sent. The image is attached only when the file was written; otherwise the chooser
         * opens with text alone.
         */
        protected void onPostExecute(final File file) {
            super.onPostExecute(file);

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject_prefix_android_text) + " " + getString(R.string.app_name));
            String subject_text = getString(R.string.app_share_msg) + " : " + termName;
            sharingIntent.putExtra(Intent.EXTRA_TEXT, subject_text + "\n"
                    + "\nhttps://play.google.com/store/apps/details?id="
                    + getPackageName());


            sharingIntent.setType("image/*");
            if (file != null) {
                Uri uri = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From Android 7.0 a file URI may not leave the app: the authority must match
                    // the FileProvider declared for this package. Older versions pass a plain file URI.
                    uri = FileProvider.getUriForFile(TermsDetailLargeImageActivity.this, getPackageName() + ".provider", file);
                } else {
                    uri = Uri.fromFile(file);
                }

                // setFlags replaces any earlier flags before addFlags, so the receiving app gets
                // both read and write access to the shared URI.
                sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharingIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            }

            startActivity(Intent.createChooser(sharingIntent, "Share"));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_term_detail, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.share_term) {
            ShareTermTask shareTermTask = new ShareTermTask();
            shareTermTask.execute();
        }
        return true;
    }

    @Override
    public void onPause() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }

        autoplayPauseButton.setVisibility(View.INVISIBLE);
        autoplayButton.setVisibility(View.VISIBLE);
        autoplayButton.setBackgroundResource(R.drawable.play);

        if (speakHandler != null && speakRunnable != null) {
            speakHandler.removeCallbacks(speakRunnable);
        }

        if (autoplayHandler != null && autoplayRunnable != null) {
            autoplayHandler.removeCallbacks(autoplayRunnable);
        }

        speakToggle.setBackgroundResource(R.drawable.speak);
        speakToggle.setEnabled(true);
        speakToggle.setChecked(true);
        autoplayButton.setEnabled(true);
        updateNavigationButtons();
        isAutoplaying = false;

        // Re-applies the hidden autoplay controls that onCreate set for word-of-the-day entries,
        // since the lines above made the play button visible.
        Intent intent = getIntent();
        if (intent.getBooleanExtra("fromWOD", false)) {
            autoplayButton.setVisibility(View.GONE);
            autoplayPauseButton.setVisibility(View.GONE);
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * onStart records the "<pageName> Page" screen view.
     */
    @Override
    protected void onStart() {

        // pageName was set in onCreate, which runs before onStart. A tracking failure is caught so
        // super.onStart still runs.
        try {
            Analytics.getInstance(this).trackScreen(pageName + " Page");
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
     * Offers premium or a rewarded video. After the ad flow, updateNavigationButtons refreshes
     * next, whatever value is passed for unlocked, so a fresh unlock deadline re-enables it.
     */
    public void showPremiumDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        TextView title = new TextView(this);
        title.setText(R.string.kHeadHey);
        title.setBackgroundColor(getResources().getColor(R.color.headerColor));
        title.setPadding(10, 10, 10, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);
        builder.setCustomTitle(title);
        builder.setMessage(R.string.go_bepro_or_watch_video);
        builder.setPositiveButton("BePro", (dialog, which) -> {
            dialog.dismiss();
            Intent i = new Intent(TermsDetailLargeImageActivity.this,
                    PremiumActivity.class);
            i.putExtra("catname",  "Term Premium");
            i.putExtra("fromPage",  "Term Detail Page");
            i.putExtra("title", "Term Premium");
            startActivity(i);
        });

        builder.setNegativeButton(R.string.watch_video, (dialog, which) -> {
            rewardedAdsManager.checkAndShowRewardedAd(this, unlocked -> updateNavigationButtons());

        });

        // The buttons and message view exist only once the dialog has been shown. A null
        // transformation method stops the default all-caps styling of the button labels.
        final AlertDialog alert = builder.show();

        Button posButton = (Button) alert.findViewById(android.R.id.button1);
        posButton.setTransformationMethod(null);

        Button negButton = (Button) alert.findViewById(android.R.id.button2);
        negButton.setTransformationMethod(null);

        TextView alertTextView = (TextView) alert.findViewById(android.R.id.message);
        alertTextView.setGravity(Gravity.CENTER);

        alert.show();
    }

    /**
     * A list with one id hides previous, next and autoplay; otherwise they are shown. Previous is
     * enabled only above position 0. In paid mode with the unlock expired, next stays enabled on
     * the last term so a tap reaches the premium dialog; otherwise it is enabled only while
     * another id follows. Example: 4 ids at position 3 gives an enabled next if the unlock has
     * expired and a disabled one while it is still valid.
     */
    private void updateNavigationButtons() {

        if (wordIds.size() == 1) {
            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
            autoplayButton.setVisibility(View.GONE);
            autoplayPauseButton.setVisibility(View.GONE);
        } else {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            autoplayButton.setVisibility(View.VISIBLE);
        }

        if (termPosition > 0) {
            previousButton.setEnabled(true);
            previousButton.setBackgroundResource(R.drawable.previous_arrow);
        } else {
            previousButton.setEnabled(false);
            previousButton.setBackgroundResource(R.drawable.previous_disable);
        }
        if ((!prefs.getBoolean("ispremium", false)) && navigationEnabled) {
            if ((System.currentTimeMillis() > (prefs.getLong("terms_unlocked_using_rewarded_video_till", 0)))) {
                if (wordIds.size() == 1) {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundResource(R.drawable.next_disable);
                } else {
                    nextButton.setEnabled(true);
                    nextButton.setBackgroundResource(R.drawable.next_arrow);
                }
            } else {
                if (termPosition + 1 < wordIds.size()) {
                    nextButton.setEnabled(true);
                    nextButton.setBackgroundResource(R.drawable.next_arrow);
                } else {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundResource(R.drawable.next_disable);
                }
            }
        } else {
            if ((termPosition + 1) < wordIds.size()) {
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.drawable.next_arrow);
            } else {
                nextButton.setEnabled(false);
                nextButton.setBackgroundResource(R.drawable.next_disable);
            }
        }
    }
}
