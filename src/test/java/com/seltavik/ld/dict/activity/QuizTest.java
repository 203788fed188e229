/*
 * Runs the quiz screens end to end under Robolectric against a test database that is reset before
 * each test. Tests go from the setup screen, sometimes through the category picker, into a quiz.
 * They answer each question by looking up the shown definition in entity_master, then build the
 * score card from the intent the finished quiz started. Other tests check how the setup screen
 * handles an interstitial that fails to show, and a database with no usable question.
 */
package com.seltavik.ld.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.database.AppSessionManager;
import app.database.CategorySelectionRepository;
import app.database.EntityRepository;
import app.database.TestDatabases;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * AsyncTasks run inline on the calling thread, so loading that activity creation starts has
     * finished by the time setup() returns.
     */
    @Before
    public void setUp() {
        TestDatabases.reset();
        SplashActivity.launchState = 1;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Each call builds a fresh screen through create, start and resume, so its queue of started
     * activities is empty.
     */
    private static SelectQuizTypeAndCatActivity openSetup() {
        return Robolectric.buildActivity(SelectQuizTypeAndCatActivity.class,
                new Intent().putExtra("fromPage", "Home Page")).setup().get();
    }

    /**
     * Returns the first column of the first row for a query with one bound argument.
     * stringForQuery throws when no row matches, so a definition that is not in entity_master
     * fails the test instead of returning null.
     */
    private static String sql(String query, String arg) {
        return DatabaseUtils.stringForQuery(AppSessionManager.getInstance().getDatabase(), query, new String[]{arg});
    }

    /** Answers the question shown, right or wrong; returns the category of the term asked. */
    private static String answer(QuizGameActivity quiz, boolean right) {
        // The question shows a definition, and the reverse lookup gives the term name, which is
        // also what the options adapter holds. The lookup only picks the asked term while
        // definitions are unique.
        String definition = ((TextView) quiz.findViewById(R.id.quiz_question)).getText().toString();
        String name = sql("SELECT entity_name FROM entity_master WHERE definition = ?", definition);
        ListView options = quiz.findViewById(R.id.quiz_options);
        // The loop has no end test. It stops at the first option whose match with the name equals
        // right. For example, with options [A, B, C], name B and right false, A is clicked. If no
        // option fits, getItem goes past the end and throws.
        for (int i = 0; ; i++) {
            if (options.getAdapter().getItem(i).equals(name) == right) {
                options.performItemClick(null, i, i);
                return sql("SELECT entity_category FROM entity_master WHERE entity_name = ?", name);
            }
        }
    }

    @Test
    public void anInterstitialThatCannotShowGivesTheTapsBack() throws ReflectiveOperationException {
        // The counter is preset to 2 before the screen opens. The first tap on the time attack
        // card must then start nothing, and only the second tap opens TimeAttackQuizActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0).edit()
                .putInt("for_quiz_interstitial_counter", 2).commit();
        SelectQuizTypeAndCatActivity setup = openSetup();
        // interstitialAd is declared on ActionBarImplementation. Field.set only accepts the setup
        // screen because that screen is an instance of ActionBarImplementation.
        Field ready = ActionBarImplementation.class.getDeclaredField("interstitialAd");
        ready.setAccessible(true);
        // The fake reports a failure as soon as it is asked to show. setFullScreenContentCallback
        // must come before show(), or callback is still null and show() throws
        // NullPointerException.
        ready.set(setup, new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }
        });
        setup.findViewById(R.id.timeAttackCardLayoutId).performClick();
        assertNull(shadowOf(setup).getNextStartedActivity());
        setup.findViewById(R.id.timeAttackCardLayoutId).performClick();
        assertEquals(TimeAttackQuizActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectedVeganCategoriesGiveARapidFireOfFiveAndItsScoreCard() {
        // This food preference limits the picker to the three categories listed in chosen.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0).edit().putInt("user_pref_food", 13).commit();
        SelectQuizTypeAndCatActivity setup = openSetup();
        setup.findViewById(R.id.startButtonId).performClick();
        // The picker is built from the exact intent the start button sent, so it gets the same
        // extras.
        Select_Categories picker = Robolectric.buildActivity(Select_Categories.class,
                shadowOf(setup).getNextStartedActivity()).setup().get();
        ListView rows = picker.findViewById(R.id.categoryList);
        assertEquals(3, rows.getCount());
        // The assertion below requires that select-all, followed by a click on each of the three
        // rows, still leaves all three categories saved.
        picker.findViewById(R.id.selectAllButton).performClick();
        for (int row : new int[]{0, 1, 2}) {
            rows.performItemClick(null, row, row);
        }
        picker.findViewById(R.id.createButton).performClick();
        // The save that createButton triggers goes through the main looper, so idle() runs it
        // before the session is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> chosen = Arrays.asList("Fruits", "Vegetables", "Grains");
        ArrayList<String> saved = AppSessionManager.getInstance().getSelectedCategories();
        // The size check plus containsAll rejects duplicates. For example, [Fruits, Fruits,
        // Vegetables] has size 3 but fails containsAll.
        assertTrue(saved.size() == 3 && saved.containsAll(chosen));

        setup = openSetup();
        ((RadioButton) setup.findViewById(R.id.radio5)).setChecked(true);
        // Checking the five-question button alone starts the quiz. The interstitial counter reads
        // 1 straight after.
        assertEquals(1, setup.getSharedPreferences("myPref", Context.MODE_PRIVATE).getInt("for_quiz_interstitial_counter", 0));
        // The quiz is built as RapidFireQuizActivity but held as QuizGameActivity, the type that
        // answer() works with.
        QuizGameActivity quiz = Robolectric.buildActivity(RapidFireQuizActivity.class,
                shadowOf(setup).getNextStartedActivity()).setup().get();
        // The first three answers are right and the last two are wrong, so the expected score is 3
        // of 5. Each asked term must belong to one of the chosen categories.
        for (int i = 0; i < 5; i++) {
            assertTrue(chosen.contains(answer(quiz, i < 3)));
        }
        assertTrue(quiz.isFinishing());

        // The finished quiz has started the score card, and that intent is replayed here.
        TimeAttackScoreCardActivity card = Robolectric.buildActivity(TimeAttackScoreCardActivity.class,
                shadowOf(quiz).getNextStartedActivity()).setup().get();
        assertEquals(5, ((ListView) card.findViewById(R.id.timeattack_listview)).getAdapter().getCount());
        assertEquals("3", ((TextView) card.findViewById(R.id.score_count_timeattack)).getText().toString());
    }

    @Test
    public void suddenDeathGoesOnPastASpentPoolUntilTheFirstWrongAnswerAndRetriesTheSameMode() {
        // The categories the repository returns are saved as the selection. The same list goes
        // into the start intent under selCatNames.
        CategorySelectionRepository.getInstance().saveSelectedCategories(EntityRepository.getInstance().getCategories(16));
        Intent start = new Intent().putStringArrayListExtra("selCatNames", AppSessionManager.getInstance().getSelectedCategories());
        // pool is the number of questions the chosen categories can supply.
        int pool = AppSessionManager.getInstance().countAvailableQuestions(start.getStringArrayListExtra("selCatNames"));
        QuizGameActivity quiz = Robolectric.buildActivity(SuddenDeathQuizActivity.class, start).setup().get();
        // Because the bound is inclusive, this gives pool + 1 right answers, one more than the
        // pool holds. With pool 4, five right answers go in and the wrong one is the sixth
        // question. The card then lists 6 rows, which is pool + 2: five Right and the last Wrong.
        for (int i = 0; i <= pool; i++) {
            answer(quiz, true);
        }
        assertFalse(quiz.isFinishing());
        answer(quiz, false);
        assertTrue(quiz.isFinishing());

        TimeAttackScoreCardActivity card = Robolectric.buildActivity(TimeAttackScoreCardActivity.class,
                shadowOf(quiz).getNextStartedActivity()).setup().get();
        ListView rows = card.findViewById(R.id.timeattack_listview);
        assertEquals(pool + 2, rows.getAdapter().getCount());
        for (int i = 0; i < pool + 2; i++) {
            TextView mark = rows.getAdapter().getView(i, null, rows).findViewById(R.id.quiz_item_detail);
            assertEquals(i < pool + 1 ? "Right" : "Wrong", mark.getText().toString());
        }
        // This field must show the number of right answers, pool + 1.
        assertEquals("" + (pool + 1), ((TextView) card.findViewById(R.id.time_count_timeattack)).getText().toString());

        card.findViewById(R.id.timeattack_fav).performClick();
        // The card lists pool + 2 questions, but the favourites count must equal pool.
        assertEquals(pool, AppSessionManager.getInstance().getFavouriteIds().size());
        // The saved quiz record must mention the right-answer count.
        assertTrue(sql("SELECT score FROM quiz_record WHERE id > ?", "0").contains("Correct Answers : " + (pool + 1)));

        // Retry must reopen the same mode with the same category list.
        card.findViewById(R.id.timeattack_retry).performClick();
        Intent retry = shadowOf(card).getNextStartedActivity();
        assertEquals(SuddenDeathQuizActivity.class.getName(), retry.getComponent().getClassName());
        assertEquals(start.getStringArrayListExtra("selCatNames"), retry.getStringArrayListExtra("selCatNames"));
    }

    @Test
    public void withNoQuestionTheSetupSaysSo() {
        SelectQuizTypeAndCatActivity setup = openSetup();
        // Definitions are cleared after the screen is open, so the question check runs at tap
        // time, not when the screen is created.
        AppSessionManager.getInstance().getDatabase().execSQL("UPDATE entity_master SET definition = NULL");
        setup.findViewById(R.id.timeAttackLayoutId).performClick();

        assertNull(shadowOf(setup).getNextStartedActivity());
        assertEquals("Insufficient Questions in this Category!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
