/*
 * Robolectric tests open the demo term list and its two detail screens on fresh test databases,
 * with launchState set to 1. The open helper binds the intent to the screen's class, runs setup,
 * and idles the main looper so that posted work has finished. The shared checkDetail routine
 * drives either detail layout through its own view ids. It pages between two terms with previous
 * and next and toggles a favourite. Other tests force the SDK level to Android 7 to check image
 * sharing, and check the premium offer at the list's end.
 */
package com.seltavik.ld.dict.archit.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.activity.TermsDetailLargeImageActivityTest;
import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.database.AppSessionManager;
import app.database.TestDatabases;

@RunWith(RobolectricTestRunner.class)
public class DemoTermsScreensTest {

    @Before
    public void setUp() {
        TestDatabases.reset();
        SplashActivity.launchState = 1;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass points the intent at the screen under test, so callers only need to add extras.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theTermListShowsTheCategoryAndFiltersIt() {
        DemoTermsActivity terms = open(DemoTermsActivity.class, new Intent().putExtra("catname", "Vegetables"));
        RecyclerView list = terms.findViewById(R.id.termsList);
        // Broccoli is the first row shown for the Vegetables category.
        assertEquals("Broccoli", ((TextView) list.getChildAt(0).findViewById(R.id.wordText)).getText().toString());

        ((EditText) terms.findViewById(R.id.searchText)).setText("car");
        // Filtering completes only after the main looper is idled, after which "car" leaves one
        // row.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) terms.findViewById(R.id.searchText)).setText("xyz");
        // This is read without idling, so the progress bar is visible straight after the text
        // change for "xyz", before any filter result arrives.
        assertEquals(View.VISIBLE, terms.findViewById(R.id.progressBar).getVisibility());
    }

    /** The favourites' opening of Banana, the second of Apple (1) and Banana (2). */
    private static void checkDetail(Class<? extends Activity> screen, int nameId, int entriesId) {
        // Position 1 in the two ids [1, 2], opened from favourites, is Banana. The screen class
        // and its view ids are parameters, so the same steps run on both detail layouts.
        Activity detail = open(screen, new Intent().putExtra("catname", "Fruits").putExtra("termpos", 1)
                .putExtra("fromFavPage", true).putIntegerArrayListExtra("wordIds", new ArrayList<>(Arrays.asList(1, 2))));
        TextView name = detail.findViewById(nameId);
        ExpandableListView entries = detail.findViewById(entriesId);
        View previous = detail.findViewById(R.id.previous);
        View next = detail.findViewById(R.id.next);
        assertEquals("Banana", name.getText().toString());
        assertEquals("Uses", entries.getExpandableListAdapter().getGroup(1));
        assertTrue(previous.isEnabled());
        // At the last of two positions, previous is enabled and next is disabled.
        assertFalse(next.isEnabled());

        // Previous moves to position 0, Apple, and rebuilds the entry groups. That disables
        // previous and enables next again.
        previous.performClick();
        ExpandableListAdapter apple = entries.getExpandableListAdapter();
        assertEquals("Apple", name.getText().toString());
        assertEquals(Arrays.asList("Definition", "Storage"), Arrays.asList(apple.getGroup(0), apple.getGroup(2)));
        assertFalse(previous.isEnabled());
        assertTrue(next.isEnabled());
        next.performClick();
        assertEquals("Banana", name.getText().toString());

        detail.findViewById(R.id.add_to_favorites).performClick();
        // The first tap stores id 2 as a favourite.
        assertTrue(AppSessionManager.getInstance().isFavouriteStored(2));
        // The looper is advanced one second so that delayed work from the first tap runs before
        // the second tap removes id 2 again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.findViewById(R.id.add_to_favorites).performClick();
        assertFalse(AppSessionManager.getInstance().isFavouriteStored(2));
    }

    @Test
    public void bothDetailScreensShowPageAndKeepFavourites() {
        checkDetail(DemoTermsDetailActivity.class, R.id.descriptionText, R.id.termsListView);
        checkDetail(DemoTermsDetailLargeImageActivity.class, R.id.termname, R.id.termDetaillist);
    }

    @Test
    public void onAndroid7BothDetailScreensShareTheImageThroughTheProvider() throws Exception {
        // SDK_INT is forced to N by reflection so that both screens take their Android 7 path. The
        // finally block restores the runtime level so later tests are not affected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N);
        try {
            for (Class<? extends Activity> screen : Arrays.asList(DemoTermsDetailActivity.class, DemoTermsDetailLargeImageActivity.class)) {
                Activity detail = open(screen, new Intent().putExtra("catname", "Fruits").putExtra("termpos", 0)
                        .putIntegerArrayListExtra("wordIds", new ArrayList<>(Arrays.asList(1, 2))));
                // The share helper returns the share intent, whose stream extra must use the
                // content scheme.
                Uri image = TermsDetailLargeImageActivityTest.share(detail).getParcelableExtra(Intent.EXTRA_STREAM);
                assertEquals("content", image.getScheme());
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", RuntimeEnvironment.getApiLevel());
        }
    }

    @Test
    public void aFreeUserAtTheListsLastTermIsOfferedPremium() {
        // Opened without "fromFavPage" at the last of two positions, next stays enabled, unlike in
        // the favourites case. Tapping it shows the premium alert dialog.
        DemoTermsDetailActivity detail = open(DemoTermsDetailActivity.class, new Intent().putExtra("catname", "Fruits")
                .putExtra("termpos", 1).putIntegerArrayListExtra("wordIds", new ArrayList<>(Arrays.asList(1, 2))));
        assertTrue(detail.findViewById(R.id.next).isEnabled());
        detail.findViewById(R.id.next).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
