/*
 * Seeds Firestore with a mapping document listing app ids 101 and 102, plus one English detail
 * document per id. The test opens `MoreGameActivity`, waits until its adapter holds both apps,
 * then lays out the list and checks the first row's name. The `@After` method deletes all three
 * documents so no other test sees them.
 */
package com.seltavik.ld.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.database.TestDatabases;

@RunWith(RobolectricTestRunner.class)
public class MoreGameActivityTest {
    /**
     * Path of the mapping document whose `app_list_more_games` array names the apps the screen
     * lists.
     */
    private static final String MAPPING = "app_detail/21/mapping/app_list";

    @Before
    public void fillTheCloudStore() {
        TestDatabases.reset();
        SplashActivity.launchState = 1;
        FirebaseFirestore store = FirebaseFirestore.getInstance();
        store.document(MAPPING).set(Map.of("app_list_more_games", List.of(101, 102), "featured_interval", 3));
        // Each app gets a detail document named "Game <id>" with a store URL. Its image, text and
        // featured fields are empty strings.
        for (int id : new int[]{101, 102}) {
            Map<String, Object> app = new HashMap<>();
            app.put("app_id", id);
            app.put("app_name", "Game " + id);
            app.put("app_logo_url", "");
            app.put("factfile", "");
            app.put("featured", "");
            app.put("flyer", "");
            app.put("play_store_url", "https://play.example/" + id);
            app.put("play_store_logo_url", "");
            app.put("app_play_store_status", 1);
            store.document(detail(id)).set(app);
        }
    }

    private static String detail(int id) {
        return "app_detail/" + id + "/localized_detail/english";
    }

    @After
    public void emptyTheCloudStore() {
        FirebaseFirestore store = FirebaseFirestore.getInstance();
        store.document(MAPPING).delete();
        store.document(detail(101)).delete();
        store.document(detail(102)).delete();
    }

    @Test
    public void listsTheTwoAppsOfTheCloudStore() throws InterruptedException {
        MoreGameActivity screen = Robolectric.buildActivity(MoreGameActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Firestore answers arrive asynchronously. The loop alternates a 20 ms real sleep with
        // draining the main looper for up to 100 rounds, and stops once two items are present.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, list.getAdapter().getItemCount());
        // Robolectric does not lay views out on its own. Measuring and laying out creates the
        // child views, so `getChildAt(0)` exists.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Game 101", ((TextView) list.getChildAt(0).findViewById(R.id.appName)).getText().toString());
    }
}
