/*
 * Robolectric tests for the home screen and the ways it is reached. The paths covered are a normal
 * start through `SplashActivity`, tile clicks and the screens they open, and notification extras
 * forwarded to detail screens. Also tested are the first-run preference prompt, the redirect back
 * to the splash, crash handler delegation, and the back-press exit screen round trip. `setUp`
 * stores a food preference of 16, so home opens without asking for one. The first-run test removes
 * that value to trigger the prompt.
 */
package com.seltavik.ld.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.database.TestDatabases;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        TestDatabases.reset();
        SplashActivity.launchState = 1;
        // `commit()` writes synchronously, so the value is stored before any activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE)
                .edit().putInt("user_pref_food", 16).commit();
    }

    private HomeActivity startFromSplash() {
        // `launchState` 0 lets the splash run its normal start. Home is then built from the exact
        // intent the splash started, extras included.
        SplashActivity.launchState = 0;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent home = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    @Test
    public void startReachesHomeWhoseTilesOpenTheirScreens() {
        HomeActivity home = startFromSplash();
        // Parallel arrays: tile i must open `screens[i]`. A null entry means that tile starts an
        // `ACTION_VIEW` intent instead of an app screen.
        int[] tiles = {R.id.categoryTile, R.id.featuredTile, R.id.tipsTile, R.id.quizTile, R.id.otherAppsTile};
        Class<?>[] screens = {CategoriesIngredientsActivity.class, NutrientChartActivity.class,
                TipsListActivity.class, SelectQuizTypeAndCatActivity.class, null};
        for (int i = 0; i < tiles.length; i++) {
            ArrayList<View> word = new ArrayList<>();
            // Collects views whose text matches the tile's content description. Checking that the
            // first one is shown proves the label is visible, not just present in the layout.
            home.getWindow().getDecorView().findViewsWithText(word,
                    home.findViewById(tiles[i]).getContentDescription(), View.FIND_VIEWS_WITH_TEXT);
            assertTrue(word.get(0).isShown());
            home.findViewById(tiles[i]).performClick();
            // Advances virtual time by 2 s so navigation the click posts with a delay has run
            // before the started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(home).getNextStartedActivity();
            if (screens[i] != null) {
                assertEquals(screens[i].getName(), next.getComponent().getClassName());
            } else {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
            }
            // The tile must still be enabled after its click, so it can be used again when the
            // user comes back.
            assertTrue(home.findViewById(tiles[i]).isEnabled());
        }
    }

    @Test
    public void notificationLinksAndTheSearchItemOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("fromWOD", true).putExtra("wordsid", 4)).setup().get();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(TermsDetailLargeImageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("wordsid", 0));

        home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("fromGcm", true).putExtra("entityId", "7")).setup().get();
        assertEquals("7", shadowOf(home).getNextStartedActivity().getStringExtra("entityId"));

        // Uses the second home instance, whose notification intent has already been taken from the
        // queue. The next started activity is therefore the one from the search item.
        shadowOf(home).clickMenuItem(R.id.actionSearch);
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFirstRunAsksForTheFoodPreference() {
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE)
                .edit().remove("user_pref_food").commit();
        HomeActivity home = startFromSplash();
        assertEquals(PreferenceActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScreenOpenedWithoutTheSplashGoesBackToIt() {
        SplashActivity.launchState = 0;
        // Only `create()` runs. With `launchState` 0, home already starts the splash and finishes
        // during create.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        assertEquals(SplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void aCrashAfterHomeOpenedStillReachesThePlatformsCrashHandling() {
        // The default handler is process-wide, so it is saved here and restored in `finally`.
        // Otherwise later tests would run with the recording lambda installed.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> reported = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> reported.add(throwable));
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            RuntimeException crash = new RuntimeException("crash");
            // Whatever handler is in place after home's setup must still deliver the crash to the
            // handler installed before it. The singleton list checks that it arrives exactly once.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(Collections.singletonList(crash), reported);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void backThenYesOnTheExitScreenClosesHome() {
        HomeActivity home = startFromSplash();
        // Back does not finish home directly. It starts the exit screen for a result with request
        // code 306.
        home.onBackPressed();
        ShadowActivity.IntentForResult exit = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(306, exit.requestCode);

        // Builds the exit screen from the captured intent, clicks a button, and hands its result
        // to home manually. Separately built activities are not wired together for results.
        AppExitActivity exitScreen = Robolectric.buildActivity(AppExitActivity.class, exit.intent).setup().get();
        exitScreen.findViewById(R.id.notnow).performClick();
        // The "not now" result must leave home running.
        shadowOf(home).receiveResult(exit.intent, Activity.RESULT_OK, shadowOf(exitScreen).getResultIntent());
        assertFalse(home.isFinishing());

        // A fresh exit screen is built for the second round. Its "yes" result must finish home.
        exitScreen = Robolectric.buildActivity(AppExitActivity.class, exit.intent).setup().get();
        exitScreen.findViewById(R.id.yes).performClick();
        shadowOf(home).receiveResult(exit.intent, Activity.RESULT_OK, shadowOf(exitScreen).getResultIntent());
        assertTrue(home.isFinishing());
    }
}
