/*
 * Robolectric tests drive the tips list and quick-guide screens through their real views. Each
 * test starts from fresh test databases with SplashActivity.launchState set to 1, stores a food
 * preference, and opens the tips activity as the home page would. It then lays out the recycler so
 * every row has a bound view holder before reading names. Searches are made by setting the search
 * field's text and laying the list out again. Taps go through performClick, and their results are
 * read from the latest dialog or from the next started intent.
 */
package com.seltavik.ld.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.database.TestDatabases;
import app.ui.adapter.SearchResultAdapter;

@RunWith(RobolectricTestRunner.class)
public class TipsListTest {

    @Before
    public void setUp() {
        // Fresh databases for every test, so the row lists and counts asserted below do not depend
        // on what an earlier test stored.
        TestDatabases.reset();
        // Set before any activity is built, so every screen in these tests is created with this
        // launch state already in place.
        SplashActivity.launchState = 1;
    }

    /**
     * commit writes synchronously, so "user_pref_food" is stored before the activity is created.
     * Value 14 gives the nine names from Apple to Spinach, and 15 gives Chicken, Prawn and Salmon.
     */
    private static TipsListActivity openTips(int foodPref) {
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE)
                .edit().putInt("user_pref_food", foodPref).commit();
        // The "Home Page" value of "fromPage" matches the extra that the quick guide's tips tile
        // passes, as the last test checks.
        Intent fromHome = new Intent(RuntimeEnvironment.getApplication(), TipsListActivity.class)
                .putExtra("fromPage", "Home Page");
        return Robolectric.buildActivity(TipsListActivity.class, fromHome).setup().get();
    }

    /**
     * Idling first lets posted work, such as a filter pass, finish. The fixed 480 by 4000 layout
     * is tall enough that every row of these short lists is bound; without a layout,
     * findViewHolderForAdapterPosition would return null.
     */
    private static RecyclerView shownList(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /**
     * Works only for positions that shownList has just bound; an unbound position would fail with
     * a NullPointerException.
     */
    private static TextView name(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.termName);
    }

    /**
     * Reads the names in adapter order from 0 to getItemCount minus 1, so an empty adapter gives
     * an empty list.
     */
    private static List<String> names(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(name(list, i).getText().toString());
        }
        return shown;
    }

    @Test
    public void tipsTileListsNamesWithBenefitsFiltersAndShowsTheBenefitsOfATap() {
        TipsListActivity tips = openTips(14);
        RecyclerView list = shownList(tips);
        // The nine names come out in alphabetical order.
        assertEquals(List.of("Apple", "Banana", "Carrot", "Mango", "Milk", "Oats", "Paneer", "Rice", "Spinach"),
                names(list));

        ((EditText) tips.findViewById(R.id.searchEditText)).setText("m");
        list = shownList(tips);
        // Setting "m" narrows the nine names to Mango and Milk, the only two that contain the
        // letter.
        assertEquals(List.of("Mango", "Milk"), names(list));
        // Row 1 is Milk. Its text is a Spanned with exactly one foreground colour span over the
        // first character, the matched "M".
        Spanned highlighted = (Spanned) name(list, 1).getText();
        assertEquals(1, highlighted.getSpans(0, 1, ForegroundColorSpan.class).length);

        ((EditText) tips.findViewById(R.id.searchEditText)).setText("");
        // Clearing the search restores all nine rows, so position 0 is Apple and position 2 is
        // Carrot again.
        list = shownList(tips);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a row opens a dialog whose benefits text puts each benefit on its own line,
        // prefixed with a newline and "- ".
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Apple", ((TextView) dialog.findViewById(R.id.item_name)).getText().toString());
        assertEquals("\n- Rich in fibre\n- Good for the heart",
                ((TextView) dialog.findViewById(R.id.benefits_text)).getText().toString());

        // The contribute icon on row 2 starts ContributeActivity and passes that row's name,
        // Carrot, as "wordName".
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.contributeIcon).performClick();
        Intent contribute = shadowOf(tips).getNextStartedActivity();
        assertEquals(ContributeActivity.class.getName(), contribute.getComponent().getClassName());
        assertEquals("Carrot", contribute.getStringExtra("wordName"));
    }

    @Test
    public void nonVegListsOnlyItsNamesWithBenefitsNoMatchShowsTheEmptyViewAndBackClearsTheSearch() {
        TipsListActivity tips = openTips(15);
        assertEquals(List.of("Chicken", "Prawn", "Salmon"), names(shownList(tips)));

        ((EditText) tips.findViewById(R.id.searchEditText)).setText("mutton");
        shownList(tips);
        assertEquals(View.VISIBLE, tips.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, tips.findViewById(R.id.recyclerView).getVisibility());

        // While the search holds text, back clears it instead of finishing the screen, which
        // brings back all three rows and hides the empty view.
        tips.onBackPressed();
        assertEquals("", ((EditText) tips.findViewById(R.id.searchEditText)).getText().toString());
        assertEquals(3, shownList(tips).getAdapter().getItemCount());
        assertEquals(View.GONE, tips.findViewById(R.id.emptyView).getVisibility());
        assertTrue(!tips.isFinishing());
    }

    @Test
    public void highlightedTipRowsBindWhenTheQueryIsNotInTheRow() {
        // The query "ox" is set straight on the adapter and appears in no row. Rebinding after
        // notifyDataSetChanged must still bind every row with its plain name.
        RecyclerView list = shownList(openTips(15));
        ((SearchResultAdapter) list.getAdapter()).setQuery("ox", true);
        list.getAdapter().notifyDataSetChanged();
        // The list's own context is cast back to the activity so that the list can be idled and
        // laid out again.
        list = shownList((Activity) list.getContext());
        assertEquals(List.of("Chicken", "Prawn", "Salmon"), names(list));
    }

    @Test
    public void quickGuideTilesOpenTheNutrientChartAndTheTips() {
        // The nutrient chart tile starts NutrientChartActivity and finishes the guide. A new guide
        // is therefore built before the tips tile is tapped.
        QuickGuideActivity guide = Robolectric.buildActivity(QuickGuideActivity.class).setup().get();
        guide.findViewById(R.id.nutrient_chart_layout).performClick();
        Intent chart = shadowOf(guide).getNextStartedActivity();
        assertEquals(NutrientChartActivity.class.getName(), chart.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        guide = Robolectric.buildActivity(QuickGuideActivity.class).setup().get();
        guide.findViewById(R.id.tips_layout).performClick();
        Intent tips = shadowOf(guide).getNextStartedActivity();
        assertEquals(TipsListActivity.class.getName(), tips.getComponent().getClassName());
        // The tips tile passes "Home Page" as "fromPage", the same extra that openTips uses.
        assertEquals("Home Page", tips.getStringExtra("fromPage"));
    }
}
