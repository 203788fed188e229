/*
 * Tests search, the category grid, the ingredient term list with its highlighting, and the
 * call-feature screen under a vegetarian food preference. The helpers build a screen with an
 * explicit component, drain the main looper after setup and after typing, and read row text from
 * laid-out children. Checks cover list contents and order, which terms open detail and which bring
 * up a dialog, empty states, and the extras handed to the next screen.
 */
package com.seltavik.ld.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.database.TestDatabases;
import app.ui.adapter.WordListAdapter;

@RunWith(RobolectricTestRunner.class)
public class SearchAndTermsTest {

    @Before
    public void setUp() {
        TestDatabases.reset();
        SplashActivity.launchState = 1;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Vegetarian: fruits, vegetables, dairy and grains.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0).edit().putInt("user_pref_food", 14).commit();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass makes the intent explicit whatever the test passed in. The idle() that follows
        // lets posted loading fill the lists before their children are read.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * setText fires the text watchers. The following idle() runs any filtering they post.
     */
    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getChildAt indexes attached views, which match adapter positions only while the list sits at
     * its top with those rows shown.
     */
    private static String row(RecyclerView list, int position, int textId) {
        return ((TextView) list.getChildAt(position).findViewById(textId)).getText().toString();
    }

    @Test
    public void searchListsTheFoodPreferenceMatchesAndOpensOnlyAccessibleTerms() {
        SearchActivity search = open(SearchActivity.class, new Intent());
        type(search, R.id.searchInput, "an");
        RecyclerView results = search.findViewById(R.id.resultsList);
        // With this preference, "an" matches exactly three terms, in this order.
        assertEquals(3, results.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Banana", "Mango", "Paneer"), Arrays.asList(row(results, 0, R.id.title),
                row(results, 1, R.id.title), row(results, 2, R.id.title)));

        results.getChildAt(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(TermsDetailLargeImageActivity.class.getName(), detail.getComponent().getClassName());
        // A search result opens a one-term list: wordIds [2] with termpos 0.
        assertEquals(Arrays.asList(2), detail.getIntegerArrayListExtra("wordIds"));
        assertEquals(0, detail.getIntExtra("termpos", -1));

        // The second result must start nothing and show a dialog instead.
        results.getChildAt(1).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        type(search, R.id.searchInput, "zzz");
        assertEquals(View.VISIBLE, search.findViewById(R.id.emptyView).getVisibility());
        type(search, R.id.searchInput, "");
        // Clearing the query must hide the clear button again.
        assertEquals(View.GONE, search.findViewById(R.id.clearButton).getVisibility());
    }

    @Test
    public void categoryTileListsThePreferenceCategoriesAndOpensOne() {
        // pagename "toc" selects this view of the screen.
        Intent tile = new Intent().putExtra("pagename", "toc").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        CategoriesIngredientsActivity categories = open(CategoriesIngredientsActivity.class, tile);
        RecyclerView grid = categories.findViewById(R.id.categoryList);
        // This preference gives four categories, and Vegetables is the second.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("Vegetables", row(grid, 1, R.id.title));

        grid.getChildAt(1).performClick();
        // The category click posts its start with a delay, so the looper is advanced 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent terms = shadowOf(categories).getNextStartedActivity();
        assertEquals(TermsActivityIngredients.class.getName(), terms.getComponent().getClassName());
        assertEquals("Vegetables", terms.getStringExtra("catname"));

        shadowOf(categories).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(categories).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termListFiltersAndOpensFreeTermsOnly() {
        TermsActivityIngredients terms = open(TermsActivityIngredients.class, new Intent().putExtra("catname", "Vegetables"));
        // Loading the list does not restart the screen.
        assertFalse(terms.isFinishing());
        assertNull(shadowOf(terms).getNextStartedActivity());
        RecyclerView list = terms.findViewById(R.id.termList);
        assertEquals("Broccoli", row(list, 0, R.id.wordText));
        // The first row, Broccoli, shows the lock label.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.lockLabel).getVisibility());

        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(terms).getNextStartedActivity();
        assertEquals(TermsDetailLargeImageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Vegetables", detail.getStringExtra("catname"));
        // The third row hands over wordIds [5, 4] with termpos 1, so the clicked term is the
        // second id in the list.
        assertEquals(Arrays.asList(5, 4), detail.getIntegerArrayListExtra("wordIds"));
        assertEquals(1, detail.getIntExtra("termpos", -1));

        list.getChildAt(0).performClick();
        // The locked first row opens a dialog. After its negative button, nothing is started and
        // the toast text is rewardedAdUnavailable.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(terms).getNextStartedActivity());
        assertEquals(terms.getString(R.string.rewardedAdUnavailable), ShadowToast.getTextOfLatestToast());

        type(terms, R.id.searchField, "xyz");
        assertEquals(View.VISIBLE, terms.findViewById(R.id.noResultsView).getVisibility());
        type(terms, R.id.searchField, "car");
        assertEquals(View.GONE, terms.findViewById(R.id.noResultsView).getVisibility());
        // "car" leaves one row and hides the no-results view.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void highlightedTermRowsBindWhenTheQueryIsEmptyOrNotInTheRow() {
        TermsActivityIngredients terms = open(TermsActivityIngredients.class, new Intent().putExtra("catname", "Vegetables"));
        RecyclerView list = terms.findViewById(R.id.termList);
        // Both a query absent from the row and an empty query must still bind the plain name.
        for (String query : new String[]{"xyz", ""}) {
            ((WordListAdapter) list.getAdapter()).setHighlightQuery(query, true);
            list.getAdapter().notifyDataSetChanged();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Broccoli", row(list, 0, R.id.wordText));
        }
    }

    @Test
    public void callFeatureOpensTheCategories() {
        // The screen forwards at once and finishes, so the intent is already queued when setup()
        // returns.
        CallFeatureActivity call = open(CallFeatureActivity.class, new Intent());
        Intent next = shadowOf(call).getNextStartedActivity();
        assertEquals(CategoriesIngredientsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Home Page", next.getStringExtra("fromPage"));
        assertTrue(call.isFinishing());
    }
}
