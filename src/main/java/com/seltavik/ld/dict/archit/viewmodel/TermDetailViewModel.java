package com.seltavik.ld.dict.archit.viewmodel;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.snackbar.Snackbar;
import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.activity.ContributeActivity;
import com.seltavik.ld.dict.activity.FavoritesActivity;
import com.seltavik.ld.dict.archit.state.ActionEnableState.ActionEnableCallback;
import com.seltavik.ld.dict.archit.state.ActionEnableState;
import com.seltavik.ld.dict.archit.state.BackgroundState.BackgroundCallback;
import com.seltavik.ld.dict.archit.state.BackgroundState;
import com.seltavik.ld.dict.archit.state.IconVisibilityState.IconVisibilityCallback;
import com.seltavik.ld.dict.archit.state.IconVisibilityState;
import com.seltavik.ld.dict.archit.ui.activities.PremiumActivity;
import com.seltavik.ld.dict.archit.viewmodel.callback.TermDetailCallbacks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.database.AppSessionManager;
import app.database.DictionaryHelper;
import app.preferences.AppSharedPreferences;
import model.Term;

/**
 * The term detail of the data-binding screens: the term at "termpos" among "wordIds", previous
 * and next with the premium lock, the favourite, reading aloud and autoplay. Every icon change
 * reaches the screen through its callbacks.
 */
public class TermDetailViewModel extends AndroidViewModel {
    public TextToSpeech textToSpeech;
    public Term currentTerm;
    private TermDetailCallbacks listener;
    private ArrayList<Integer> wordIds;
    private ArrayList<String> shortTerms = new ArrayList<>();
    private int termPosition, entryIndex;
    private String catName, pageName;
    private boolean navigationEnabled = true, showAutoPlay = true, ttsReady, reading, autoplaying;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean shortTermsVisible;
    private final Runnable showShortTerms = () -> {
        listener.animateFooter(false);
        shortTermsVisible = true;
    };
    private final Runnable hideShortTerms = () -> {
        listener.animateFooter(true);
        shortTermsVisible = false;
    };

    /** Every 800 ms while reading: the next entry once the engine is idle, at the end the next term (autoplay) or stop. */
    private final Runnable readLoop = new Runnable() {
        @Override
        public void run() {
            if (!textToSpeech.isSpeaking()) {
                if (entryIndex < currentTerm.getEntryTitles().size()) {
                    speakCurrentEntry();
                } else if (autoplaying && termPosition + 1 < wordIds.size()) {
                    termPosition++;
                    showTerm();
                } else {
                    stopPlayback();
                    return;
                }
            }
            handler.postDelayed(this, 800);
        }
    };

    public TermDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Reads the opening the way the term list, search, favourites, word of the day and push send
     * it; every opening but the list's and the search's is a fixed list that a free user may page
     * through to its end. The state objects are the screen's first ones, already at their defaults.
     */
    public void init(Intent intent, TermDetailCallbacks listener, BackgroundState backgroundState,
                     IconVisibilityState iconVisibilityState, ActionEnableState actionEnableState) {
        this.listener = listener;
        boolean fromFavPage = intent.getBooleanExtra("fromFavPage", false);
        boolean fromWOD = intent.getBooleanExtra("fromWOD", false);
        boolean fromGcm = intent.getBooleanExtra("fromGcm", false);
        boolean incentive = intent.getBooleanExtra("incentiveTermsPage", false);
        navigationEnabled = !(fromFavPage || fromWOD || fromGcm || incentive);
        showAutoPlay = !(fromWOD || fromGcm);
        catName = fromFavPage ? "EduBank" : intent.getStringExtra("catname");
        pageName = fromFavPage ? "EduBank Detail" : navigationEnabled && !intent.getBooleanExtra("fromsearch", false)
                ? "Detail" : catName;
        if (fromWOD) {
            wordIds = new ArrayList<>(Arrays.asList(intent.getIntExtra("wordsid", 0)));
        } else if (fromGcm) {
            wordIds = new ArrayList<>(Arrays.asList(Integer.parseInt(intent.getStringExtra("entityId"))));
        } else {
            wordIds = intent.getIntegerArrayListExtra("wordIds");
        }
        termPosition = intent.getIntExtra("termpos", 0);
        listener.updateIconVisibility(IconVisibilityCallback.CONTRIBUTE,
                intent.getBooleanExtra("showContributeIcon", true) && !incentive);
        textToSpeech = new TextToSpeech(getApplication(), status -> {
            if (status != TextToSpeech.ERROR) {
                textToSpeech.setLanguage(Locale.US);
                ttsReady = true;
            }
        });
        showTerm();
        updateNavigationButtons();
    }

    public String getTitle() {
        return catName;
    }

    /** The analytics name of the opening ("Detail", "EduBank Detail" or the category). */
    public String getPageName() {
        return pageName;
    }

    /** The related short terms of the term shown. */
    public ArrayList<String> getShortTerms() {
        return shortTerms;
    }

    private void showTerm() {
        listener.onLoadingChanged(true);
        entryIndex = 0;
        int id = wordIds.get(termPosition);
        currentTerm = AppSessionManager.getInstance().getTerm(id);
        shortTerms = AppSessionManager.getInstance().getShortTerms(id).getEntryTitles();
        listener.setTermData(currentTerm);
        listener.populateList(currentTerm.getEntryTitles(), currentTerm.getEntryDescriptions());
        listener.setSelectedItem(0);
        listener.updateBackground(BackgroundCallback.ADD_TO_FAVORITE,
                AppSessionManager.getInstance().isFavouriteStored(id));
        // The related short terms slide in after 1.2 s and away again at 3 s.
        handler.removeCallbacks(showShortTerms);
        handler.removeCallbacks(hideShortTerms);
        listener.scrollToTop();
        hideShortTerms.run();
        if (!shortTerms.isEmpty()) {
            handler.postDelayed(showShortTerms, 1200);
            handler.postDelayed(hideShortTerms, 3000);
        }
        if (autoplaying) {
            textToSpeech.speak(currentTerm.getName(), TextToSpeech.QUEUE_ADD, null, null);
            speakCurrentEntry();
        }
        listener.onLoadingChanged(false);
    }

    /**
     * Previous is on past the first term. Next is on while another term follows, except for a free
     * user of the term list or search whose rewarded unlock has run out: for them next stays on
     * (with two or more terms) so that the last term's next offers premium. One term hides both.
     */
    public void updateNavigationButtons() {
        Context context = getApplication();
        boolean several = wordIds.size() > 1;
        listener.updateIconVisibility(IconVisibilityCallback.PREVIOUS, several);
        listener.updateIconVisibility(IconVisibilityCallback.NEXT, several);
        listener.updateIconVisibility(IconVisibilityCallback.AUTO_PLAY, several && showAutoPlay);
        boolean previous = termPosition > 0;
        boolean next = termPosition + 1 < wordIds.size();
        if (!AppSharedPreferences.getIsPremium(context) && navigationEnabled
                && System.currentTimeMillis() > AppSharedPreferences.getTermsUnlockedUsingRewardedVideoTill(context)) {
            next = several;
        }
        listener.updateBackground(BackgroundCallback.PREVIOUS, previous);
        listener.updateActionEnable(ActionEnableCallback.PREVIOUS, previous);
        listener.updateBackground(BackgroundCallback.NEXT, next);
        listener.updateActionEnable(ActionEnableCallback.NEXT, next);
    }

    public void next(View view) {
        if (termPosition + 1 < wordIds.size()) {
            termPosition++;
            showTerm();
            updateNavigationButtons();
        } else if (!AppSharedPreferences.getIsPremium(view.getContext()) && navigationEnabled
                && System.currentTimeMillis() > AppSharedPreferences.getTermsUnlockedUsingRewardedVideoTill(view.getContext())) {
            showPremiumDialog(view.getContext());
        }
    }

    public void previous(View view) {
        if (termPosition > 0) {
            termPosition--;
            showTerm();
            updateNavigationButtons();
        }
    }

    private void showPremiumDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.kHeadHey)
                .setMessage(R.string.go_bepro_or_watch_video)
                .setPositiveButton("BePro", (dialog, which) -> context.startActivity(new Intent(context, PremiumActivity.class)
                        .putExtra("catname", "Term Premium").putExtra("fromPage", "Term Detail Page")
                        .putExtra("title", "Term Premium")))
                .setNegativeButton(R.string.watch_video, (dialog, which) -> listener.requestAd())
                .show();
    }

    /**
     * Adds the term to the favourites or takes it out, here and in the signed-in user's cloud copy;
     * the icon rests 800 ms. The first add ever offers sign-in; later adds count towards the rating
     * prompt (every sixth add, at most once a day).
     */
    public void toggleFavourite(View view) {
        Context context = view.getContext();
        int id = wordIds.get(termPosition);
        listener.updateActionEnable(ActionEnableCallback.ADD_TO_FAVORITE, false);
        handler.postDelayed(() -> listener.updateActionEnable(ActionEnableCallback.ADD_TO_FAVORITE, true), 800);
        boolean stored = AppSessionManager.getInstance().isFavouriteStored(id);
        listener.updateBackground(BackgroundCallback.ADD_TO_FAVORITE, !stored);
        if (stored) {
            AppSessionManager.getInstance().removeFavourite(id);
            DictionaryHelper.removeFavourite(id);
            Snackbar.make(view, R.string.removed_from_edubank, Snackbar.LENGTH_LONG).show();
            return;
        }
        AppSessionManager.getInstance().addFavourite(0, id);
        DictionaryHelper.addFavouriteEntity(currentTerm, context.getString(R.string.app_name));
        SharedPreferences prefs = context.getSharedPreferences("myPref", Context.MODE_PRIVATE);
        if (prefs.getBoolean("firebase_signin_first_time_ask_on_fav_add", true)) {
            DictionaryHelper.showSignInDialog(context);
            prefs.edit().putBoolean("firebase_signin_first_time_ask_on_fav_add", false).apply();
        } else if (DictionaryHelper.getCurrentDay() >= prefs.getLong("stop apprater for days", 0)) {
            int count = prefs.getInt("for count no.for fav ", 0);
            if (count >= 5) {
                prefs.edit().putInt("for count no.for fav ", 0)
                        .putLong("stop apprater for days", DictionaryHelper.getDayAfter(1, prefs)).apply();
                listener.showAppRating();
            } else {
                prefs.edit().putInt("for count no.for fav ", count + 1).apply();
            }
        }
        Snackbar.make(view, R.string.added_to_edubank, Snackbar.LENGTH_LONG).setAction(R.string.open_edubank,
                v -> context.startActivity(new Intent(context, FavoritesActivity.class).putExtra("fromPage", "Detail Page")))
                .show();
    }

    public void openContribute(View view) {
        Context context = view.getContext();
        if (reading) {
            Toast toast = Toast.makeText(context, R.string.stop_play_first_msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            context.startActivity(new Intent(context, ContributeActivity.class)
                    .putExtra("fromPage", context.getString(R.string.from_detail_edit_contribution))
                    .putExtra("wordName", currentTerm.getName())
                    .putExtra("WordDesc", AppSessionManager.getInstance().getWordDescription(wordIds.get(termPosition))));
        }
    }

    /** The term image shows or hides the related short terms. */
    public void toggleShortTerms(View view) {
        (shortTermsVisible ? hideShortTerms : showShortTerms).run();
    }

    /** Reads the term and its entries aloud, or stops the reading. */
    public void speak(View view) {
        if (reading) {
            stopPlayback();
        } else if (ttsReady) {
            startReading(false);
        }
    }

    /** Reads every term from this one on, entry by entry. */
    public void autoplay(View view) {
        if (ttsReady && !reading) {
            startReading(true);
        }
    }

    public void pauseAutoplay(View view) {
        stopPlayback();
    }

    /** While reading, navigation and autoplay rest; autoplay also rests speak and swaps in pause. */
    private void startReading(boolean autoplay) {
        reading = true;
        autoplaying = autoplay;
        setReadingIcons(false);
        listener.updateBackground(BackgroundCallback.SPEAK, !autoplay);
        listener.updateActionEnable(ActionEnableCallback.SPEAK, !autoplay);
        listener.updateIconVisibility(IconVisibilityCallback.AUTO_PLAY, !autoplay && wordIds.size() > 1 && showAutoPlay);
        listener.updateIconVisibility(IconVisibilityCallback.AUTO_PLAY_PAUSE, autoplay);
        listener.onPlaybackChanged(autoplay);
        entryIndex = 0;
        textToSpeech.speak(currentTerm.getName(), TextToSpeech.QUEUE_ADD, null, null);
        speakCurrentEntry();
        handler.postDelayed(readLoop, 800);
    }

    private void setReadingIcons(boolean idle) {
        listener.updateBackground(BackgroundCallback.SPEAK_DEFAULT, idle);
        listener.updateBackground(BackgroundCallback.AUTO_PLAY, idle);
        listener.updateActionEnable(ActionEnableCallback.AUTO_PLAY, idle);
        listener.onPlayStateChanged(idle);
        listener.updateBackground(BackgroundCallback.PREVIOUS, idle);
        listener.updateBackground(BackgroundCallback.NEXT, idle);
        listener.updateActionEnable(ActionEnableCallback.PREVIOUS, idle);
        listener.updateActionEnable(ActionEnableCallback.NEXT, idle);
    }

    /**
     * Queues the entry's title, then its description; a description with "_" is read as its
     * "#@#"-separated items, each up to its "_" ("Salt_1#@#Pepper" reads "Salt ,Pepper,"). The
     * entry opens in the list.
     */
    private void speakCurrentEntry() {
        String description = currentTerm.getEntryDescriptions().get(entryIndex);
        StringBuilder voice = new StringBuilder();
        for (String item : description.split("#@#")) {
            voice.append(item.contains("_") ? item.substring(0, item.indexOf("_")) + " ," : item + ",");
        }
        textToSpeech.speak(currentTerm.getEntryTitles().get(entryIndex), TextToSpeech.QUEUE_ADD, null, null);
        textToSpeech.speak(description.contains("_") ? voice.toString() : description, TextToSpeech.QUEUE_ADD, null, null);
        listener.expandAndSelectGroup(entryIndex++);
    }

    /** Stops reading and autoplay and puts the icons back for the term shown. */
    public void stopPlayback() {
        handler.removeCallbacks(readLoop);
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        reading = false;
        autoplaying = false;
        setReadingIcons(true);
        listener.updateActionEnable(ActionEnableCallback.SPEAK, true);
        listener.updateIconVisibility(IconVisibilityCallback.AUTO_PLAY_PAUSE, false);
        listener.onPlaybackChanged(false);
        updateNavigationButtons();
    }
}
