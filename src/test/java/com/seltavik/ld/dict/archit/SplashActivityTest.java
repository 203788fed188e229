/*
 * One Robolectric test starts the splash screen on fresh test databases with word-of-the-day
 * extras. It checks that launchState is 1 afterwards and that the repository returns six
 * categories for 16. It also checks that the splash screen starts HomeActivity and passes on the
 * "wordsid" extra, with its value of 5.
 */
package com.seltavik.ld.dict.archit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.EntityRepository;
import app.database.TestDatabases;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void freshDatabase() {
        // Fresh databases keep the category count at its seeded value.
        TestDatabases.reset();
    }

    @Test
    public void splashPreparesTheDatabaseAndOpensHomeWithTheNotificationExtras() {
        Intent launch = new Intent().putExtra("fromWOD", true).putExtra("wordsid", 5);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertEquals(1, SplashActivity.launchState);
        assertEquals(6, EntityRepository.getInstance().getCategories(16).size());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.seltavik.ld.dict.activity.HomeActivity", home.getComponent().getClassName());
        // The default of 0 would show up here if the splash screen dropped the extra.
        assertEquals(5, home.getIntExtra("wordsid", 0));
    }
}
