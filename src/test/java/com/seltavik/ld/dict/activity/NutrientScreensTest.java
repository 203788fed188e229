/*
 * Robolectric tests for the nutrient chart, the per-nutrient ingredient ranking, one ingredient's
 * nutrient list with its detail texts, and the fast scroller. All data comes from the databases
 * `TestDatabases` resets. Views are not laid out automatically, so `shownList` drains the main
 * looper, then measures and lays out the recycler view 480 pixels wide. Tests call `shownList`
 * again after every change that refreshes the list, then read rows by adapter position.
 */
package com.seltavik.ld.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.util.FastScroller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.database.TestDatabases;
import app.preferences.AppSharedPreferences;
import app.ui.adapter.WeightListAdapter;

@RunWith(RobolectricTestRunner.class)
public class NutrientScreensTest {

    @Before
    public void setUp() {
        TestDatabases.reset();
        SplashActivity.launchState = 1;
    }

    private static RecyclerView shownList(android.app.Activity activity) {
        // A height of 4000 pixels is enough for every row these tests read, up to position 9, to
        // be laid out. View holders exist only for laid-out rows.
        return shownList(activity, 4000);
    }

    private static RecyclerView shownList(android.app.Activity activity, int height) {
        // Idling first lets posted adapter updates land before layout. The `EXACTLY` specs fix the
        // size whatever the content is.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
        return list;
    }

    private static String row(RecyclerView list, int position, int textId) {
        // Reads the row through its view holder by adapter position. A row that is not laid out
        // has no holder, so the lookup would throw.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    @Test
    public void featuredTileListsNutrientsInSequenceAndATapOpensTheirIngredients() {
        Intent fromHome = new Intent(RuntimeEnvironment.getApplication(), NutrientChartActivity.class)
                .putExtra("fromPage", "Home Page");
        NutrientChartActivity chart = Robolectric.buildActivity(NutrientChartActivity.class, fromHome).setup().get();
        RecyclerView list = shownList(chart);

        // Seven nutrients are expected. Energy is first, showing "2000.0 kcal", and Iron is last
        // at position 6.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Energy", row(list, 0, R.id.nameText));
        assertEquals("2000.0 kcal", row(list, 0, R.id.valueText));
        assertEquals("Iron", row(list, 6, R.id.nameText));
        // Tapping row 1 opens the ingredient ranking for that nutrient, passing name "Protein" and
        // unit "g" as extras.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(chart).getNextStartedActivity();
        assertEquals(IngredientNutritionValActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Protein", next.getStringExtra("nutName"));
        assertEquals("g", next.getStringExtra("unit"));
    }

    @Test
    public void theChartOpenedWithoutTheAppStartGoesToTheSplashAndCountsNoVisit() {
        // With `launchState` 0 the chart sends the user to the splash, and the quick-guide counter
        // stays at 0.
        SplashActivity.launchState = 0;
        NutrientChartActivity chart = Robolectric.buildActivity(NutrientChartActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(), shadowOf(chart).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, AppSharedPreferences.getQuickguideAppiratorCount(chart));
    }

    @Test
    public void ingredientsOfThePreferenceRankLargestFirstReverseAndFilterByWordStart() {
        // Preference 14 is stored before opening, so the protein ranking lists ten ingredients.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE)
                .edit().putInt("user_pref_food", 14).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IngredientNutritionValActivity.class)
                .putExtra("nutName", "Protein").putExtra("unit", "g");
        IngredientNutritionValActivity screen = Robolectric.buildActivity(IngredientNutritionValActivity.class, intent).setup().get();
        RecyclerView list = shownList(screen);

        assertEquals(10, list.getAdapter().getItemCount());
        // Ranked largest first: Paneer leads with 18.0 g. Names carry the portion in the form
        // "Name (100.0 g )".
        assertEquals("18.0 g", row(list, 0, R.id.weightText));
        assertEquals("Paneer (100.0 g )", row(list, 0, R.id.nameText));
        assertEquals("Oats (100.0 g )", row(list, 1, R.id.nameText));

        // The favourite icon reverses the order. After relayout, Apple is first and Paneer is last
        // at position 9.
        screen.findViewById(R.id.favouriteIcon).performClick();
        list = shownList(screen);
        assertEquals("Apple (100.0 g )", row(list, 0, R.id.nameText));
        assertEquals("Paneer (100.0 g )", row(list, 9, R.id.nameText));

        ((EditText) screen.findViewById(R.id.searchView)).setText("b");
        // Filtering matches the start of a word: "b" keeps Banana and Broccoli.
        list = shownList(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Banana (100.0 g )", row(list, 0, R.id.nameText));
        assertEquals("Broccoli (100.0 g )", row(list, 1, R.id.nameText));
        ((EditText) screen.findViewById(R.id.searchView)).setText("ana");
        // "ana" appears inside Banana but starts no word, so nothing matches. The list is then
        // hidden with `GONE`.
        assertEquals(View.GONE, shownList(screen).getVisibility());
    }

    @Test
    public void aWeightListLaidOutBeforeItsItemsShowsNoRows() {
        NutrientChartActivity screen = Robolectric.buildActivity(NutrientChartActivity.class).setup().get();
        // A bare list with a fresh `WeightListAdapter` is laid out before any items are supplied.
        // It must create no rows, so the adapter starts out reporting zero items.
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(new WeightListAdapter(screen, "g"));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void anIngredientListsEachOfItsNutrientsWithItsOwnValueAndOpensItsTexts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleIngredientNutValActivity.class)
                .putExtra("ingredientId", 4).putExtra("ingName", "Spinach");
        SingleIngredientNutValActivity screen = Robolectric.buildActivity(SingleIngredientNutValActivity.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.nutritionList);

        assertEquals(7, list.getAdapter().getCount());
        // The list view is never laid out, so row 6 is built through `getView` and clicked with
        // `performItemClick`.
        View iron = list.getAdapter().getView(6, null, list);
        // The name line carries an amount in parentheses, 18.0mg for Iron. The ingredient's own
        // value, 2.7 mg, appears in a separate field.
        assertEquals("Iron (18.0mg)", ((TextView) iron.findViewById(R.id.name)).getText().toString());
        assertEquals("2.7 mg", ((TextView) iron.findViewById(R.id.value)).getText().toString());
        list.performItemClick(iron, 6, 6);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals("Iron", detail.getStringExtra("nutName"));

        // The detail intent from the click is replayed into `NutritionsDetailActivity`. Its
        // expandable list is expected to have two groups of text.
        NutritionsDetailActivity texts = Robolectric.buildActivity(NutritionsDetailActivity.class, detail).setup().get();
        ExpandableListView groups = texts.findViewById(R.id.nutritionsList);
        assertEquals(2, groups.getExpandableListAdapter().getGroupCount());
        assertEquals("How it is absorbed", groups.getExpandableListAdapter().getGroup(0));
        assertEquals("Found in leafy greens, grains and meat.", groups.getExpandableListAdapter().getChild(1, 0));
    }

    @Test
    public void anIngredientWithNoValuesSaysSoAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleIngredientNutValActivity.class)
                .putExtra("ingredientId", 99).putExtra("ingName", "Nothing");
        SingleIngredientNutValActivity screen = Robolectric.buildActivity(SingleIngredientNutValActivity.class, intent).setup().get();

        assertEquals("No Nutritional value found for this ingredient", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void draggingTheFastScrollerToTheEndShowsTheLastRow() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IngredientNutritionValActivity.class)
                .putExtra("nutName", "Energy").putExtra("unit", "kcal");
        IngredientNutritionValActivity screen = Robolectric.buildActivity(IngredientNutritionValActivity.class, intent).setup().get();
        // A height of 400 keeps only part of the energy list on screen. The scroller is laid out
        // manually as a 24-pixel strip of the same height.
        RecyclerView list = shownList(screen, 400);
        FastScroller scroller = screen.findViewById(R.id.fastScroller);
        scroller.layout(0, 0, 24, 400);

        long now = SystemClock.uptimeMillis();
        // A down touch at y 400, the scroller's bottom edge, moves the list to its end. The
        // relayout applies that scroll. The last visible position is then expected to be 13, with
        // the first visible row no longer 0.
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 400, 0));
        shownList(screen, 400);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        assertEquals(13, rows.findLastVisibleItemPosition());
        assertNotEquals(0, rows.findFirstVisibleItemPosition());
    }
}
