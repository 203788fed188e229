/*
 * Robolectric tests for the food preference screen. `choose` opens it, taps an option image or
 * presses back, and drains the main looper. The tests then read the stored choice from "myPref"
 * and the selected category names from the `CategorySelected` table. `setUp` makes any `AsyncTask`
 * run at once on the calling thread, so its work is finished before the assertions.
 */
package com.seltavik.ld.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import app.database.AppSessionManager;
import app.database.CategorySelectionRepository;
import app.database.EntityRepository;
import app.database.TestDatabases;

@RunWith(RobolectricTestRunner.class)
public class PreferenceActivityTest {

    @Before
    public void setUp() {
        TestDatabases.reset();
        SplashActivity.launchState = 1;
        // Replaces the `AsyncTask` executor with direct execution. Otherwise queued tasks might
        // not have run when the tests read the database.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static PreferenceActivity choose(Intent intent, int optionImage) {
        PreferenceActivity screen = Robolectric.buildActivity(PreferenceActivity.class, intent).setup().get();
        // An `optionImage` of 0 means pressing back instead of tapping an option.
        if (optionImage == 0) {
            screen.onBackPressed();
        } else {
            screen.findViewById(optionImage).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static int storedChoice(Context context) {
        // Returns 0 when no choice has been stored.
        return context.getSharedPreferences("myPref", Context.MODE_PRIVATE).getInt("user_pref_food", 0);
    }

    private static List<String> selectedCategories() {
        // Names are sorted so results compare against fixed lists. Try-with-resources closes the
        // cursor even if a read fails.
        List<String> names = new ArrayList<>();
        try (Cursor c = AppSessionManager.getInstance().getDatabase()
                .rawQuery("SELECT cat_name FROM CategorySelected ORDER BY cat_name", null)) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }

    @Test
    public void choosingVegSavesItAndSelectsTheVegCategories() {
        // Option 14 must store 14 and select the four categories listed, then close the screen.
        PreferenceActivity screen = choose(new Intent(), R.id.option14_image);

        assertEquals(14, storedChoice(screen));
        assertEquals(List.of("Dairy", "Fruits", "Grains", "Vegetables"), selectedCategories());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aChoiceWithNoCategoriesKeepsTheOldSelection() {
        // Clears `is_vegan` for every category, then saves the categories for 15 as the current
        // selection. After choosing 13, the test expects 13 stored and that earlier selection,
        // Meat and Seafood, unchanged.
        AppSessionManager.getInstance().getDatabase().execSQL("UPDATE category SET is_vegan = 0");
        CategorySelectionRepository.getInstance().saveSelectedCategories(EntityRepository.getInstance().getCategories(15));

        PreferenceActivity screen = choose(new Intent(), R.id.option13_image);

        assertEquals(13, storedChoice(screen));
        assertEquals(List.of("Meat", "Seafood"), selectedCategories());
    }

    @Test
    public void backWithoutAChoiceStoresAll() {
        // Back with no tap stores 16, selects six categories and closes the screen.
        PreferenceActivity screen = choose(new Intent(), 0);

        assertEquals(16, storedChoice(screen));
        assertEquals(6, selectedCategories().size());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theDrawersSettingsOpenThePreferenceThatRestartsAtTheSplash() {
        PreferenceActivity host = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        // The drawer's settings item starts another preference screen with `fromPage`
        // "settingsPage". Opened that way, a choice leads to the splash being started instead of
        // only finishing.
        host.onNavigationItemSelected(new RoboMenuItem(R.id.nav_settings));
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals("settingsPage", settings.getStringExtra("fromPage"));

        PreferenceActivity screen = choose(settings, R.id.option15_image);

        assertEquals(15, storedChoice(screen));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
