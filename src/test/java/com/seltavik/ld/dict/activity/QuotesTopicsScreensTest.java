/*
 * Exercises the quotes list, people grid, feature detail, topics list, guide-book pager and
 * full-screen image screens against the reset test database. Each test builds an activity with the
 * extras its caller would send, and drains the main looper wherever loading or a click posts work.
 * It then checks adapter counts, shown texts and the next intent started.
 */
package com.seltavik.ld.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.database.AppSessionManager;
import app.database.TestDatabases;
import app.preferences.AppSharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class QuotesTopicsScreensTest {

    @Before
    public void startedApp() {
        // Same start state as the quiz tests: a reset database, launchState 1, and AsyncTasks run
        // inline.
        TestDatabases.reset();
        SplashActivity.launchState = 1;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Runs only the tasks due now. Work the screens post with a delay needs idleFor with enough
     * time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void quotesOfACategoryFilterOnceEachAndTheFavouritesListTheSavedIds() {
        // The Health/Diet pair gives two quotes.
        Intent category = new Intent().putExtra("catname", "Health").putExtra("subcatname", "Diet");
        QuotesListActivity quotes = Robolectric.buildActivity(QuotesListActivity.class, category).setup().get();
        idle();
        RecyclerView list = quotes.findViewById(R.id.quotesRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditText) quotes.findViewById(R.id.searchEditText)).setText("apple");
        // No idle() comes between setText and this check, so the filter takes effect while the
        // text is set.
        assertEquals(1, list.getAdapter().getItemCount());

        // A favourite is stored with these arguments. The screen opened with fromFavPage must list
        // exactly that one quote.
        AppSessionManager.getInstance().addFavourite(0, 4);
        Intent favourites = new Intent().putExtra("fromFavPage", true);
        list = Robolectric.buildActivity(QuotesListActivity.class, favourites).setup().get()
                .findViewById(R.id.quotesRecyclerView);
        // The favourites load is posted, so the looper is drained before the list is read.
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Hunger is the best sauce",
                ((TextView) list.getChildAt(0).findViewById(R.id.quoteTitle)).getText().toString());
    }

    @Test
    public void peopleGridFiltersAndATapOpensTheFeatureDetailWithPreviousAndNextGoingRound() {
        Intent people = new Intent().putExtra("data_set_name_usp_list", "People").putExtra("topics_list_title", "People");
        PeopleGridActivity grid = Robolectric.buildActivity(PeopleGridActivity.class, people).setup().get();
        RecyclerView cells = grid.findViewById(R.id.recyclerView);
        assertEquals(3, cells.getAdapter().getItemCount());
        ((EditText) grid.findViewById(R.id.searchInput)).setText("mc");
        assertEquals(1, cells.getAdapter().getItemCount());
        // Back with a search active must restore all three cells, which the count check requires,
        // and the screen stays open.
        grid.onBackPressed();
        assertEquals(3, cells.getAdapter().getItemCount());

        idle();
        cells.getChildAt(1).performClick();
        // The grid click opens the detail after a delay. One second of looper time lets the start
        // happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent open = shadowOf(grid).getNextStartedActivity();
        FeatureDetailActivity detail = Robolectric.buildActivity(FeatureDetailActivity.class, open).setup().get();
        TextView name = detail.findViewById(R.id.featureName);
        assertEquals("Elmer McCollum", name.getText().toString());
        // Starting from the second of three cells, two taps on next reach a third name. One tap on
        // previous then shows the second name again.
        detail.findViewById(R.id.nextButton).performClick();
        assertEquals("Wilbur Atwater", name.getText().toString());
        detail.findViewById(R.id.nextButton).performClick();
        assertEquals("Casimir Funk", name.getText().toString());
        detail.findViewById(R.id.previousButton).performClick();
        assertEquals("Wilbur Atwater", name.getText().toString());
    }

    @Test
    public void topicsListTheDataSetsAndATapOpensItsGrid() {
        Intent topics = new Intent().putExtra("topics_list_title", "Topics");
        TopicsListActivity screen = Robolectric.buildActivity(TopicsListActivity.class, topics).setup().get();
        ListView list = screen.findViewById(R.id.topicsList);
        // Only a title extra is given, and two data sets are listed.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Discoveries", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        Intent grid = shadowOf(screen).getNextStartedActivity();
        assertEquals(PeopleGridActivity.class.getName(), grid.getComponent().getClassName());
        // The tapped set's name goes out under the same extra that the grid test sets by hand.
        assertEquals("Discoveries", grid.getStringExtra("data_set_name_usp_list"));
    }

    @Test
    public void guideBookPagesWrapBothWaysWithTheSpinnerInStep() {
        QuickGuideBookActivity book = Robolectric.buildActivity(QuickGuideBookActivity.class).setup().get();
        idle();
        // The pager and the spinner must always show the same page.
        ViewPager pager = book.findViewById(R.id.pager);
        Spinner spinner = book.findViewById(R.id.pageSpinner);
        assertEquals(13, pager.getAdapter().getCount());
        // getChildAt(0) needs the pager to have created its first page and given it an image.
        assertNotNull(((ImageView) pager.getChildAt(0).findViewById(R.id.bookImage)).getDrawable());
        // Previous on page 0 wraps to page 12. Two taps on next then go 12 to 0 to 1, so the wrap
        // works both ways.
        book.findViewById(R.id.previousButton).performClick();
        idle();
        assertEquals(12, pager.getCurrentItem());
        assertEquals(12, spinner.getSelectedItemPosition());
        book.findViewById(R.id.nextButton).performClick();
        book.findViewById(R.id.nextButton).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, spinner.getSelectedItemPosition());
    }

    @Test
    public void fullScreenImageOpensWithTheFlagOnAndClosesOnATap() {
        // The image flag is stored before the screen opens, so it is read on creation.
        AppSharedPreferences.setImageStatusFromFirebase(RuntimeEnvironment.getApplication(), true);
        Intent image = new Intent().putExtra("imageurl", "apple.png");
        FullScreenViewActivity screen = Robolectric.buildActivity(FullScreenViewActivity.class, image).setup().get();
        screen.findViewById(R.id.full_screen_container).performClick();
        // The close after a tap is posted, so 400 ms of looper time lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(screen.isFinishing());
    }
}
