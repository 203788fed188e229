/*
 * Robolectric tests for the favourites screen. Favourite ids are seeded in the local database or
 * as a Firestore document, and the screen is opened through `open()`. The tests check the rows,
 * the intent a tap starts, removal after confirmation, the sync service that brings in cloud
 * favourites, account data migration, and the empty case. Each test starts from reset databases,
 * with `SplashActivity.launchState` at 1 and the static synced flag cleared. Every test signs out
 * afterwards.
 */
package com.seltavik.ld.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.GlobalApplication;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.services.SyncEdubankWithFirebaseService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.database.AppSessionManager;
import app.database.DictionaryHelper;
import app.database.TestDatabases;
import app.preferences.AppSharedPreferences;
import listeners.MigrationListener;

@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {

    @Before
    public void setUp() {
        // Resets the databases so favourites stored by an earlier test cannot show up as rows
        // here.
        TestDatabases.reset();
        SplashActivity.launchState = 1;
        // The flag is static, so a true value left by an earlier test would carry into this one.
        // Clearing it makes every opening start unsynced.
        GlobalApplication.isFavouritesSynced = false;
    }

    @After
    public void signOut() {
        // `FirebaseAuth` is a process-wide instance, so a sign-in would otherwise leak into the
        // next test. The empty-list test depends on no user being signed in.
        FirebaseAuth.getInstance().signOut();
    }

    private static FavoritesActivity open() {
        // `setup()` runs create, start and resume. Idling the main looper then runs the work they
        // posted, so the list is filled before the caller reads it.
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return favorites;
    }

    private static String name(RecyclerView list, int position) {
        // `getChildAt` indexes the laid-out child views, not adapter positions. The two match here
        // only because no row is scrolled off.
        return ((TextView) list.getChildAt(position).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void listsOpensAndRemovesAfterConfirmation() {
        // Ids 1 and 7 are stored in that order. Row 1 reads "Milk", and the removal check below
        // also shows that id 7 is the Milk row.
        AppSessionManager.getInstance().addFavourite(0, 1);
        AppSessionManager.getInstance().addFavourite(0, 7);
        FavoritesActivity favorites = open();
        RecyclerView list = favorites.findViewById(R.id.favoritesList);
        assertEquals("Milk", name(list, 1));

        // Tapping row 1 opens the detail screen at position 1. It also passes every favourite id
        // in display order, [1, 7].
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(favorites).getNextStartedActivity();
        assertEquals(TermsDetailLargeImageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("termpos", -1));
        assertEquals(Arrays.asList(1, 7), detail.getIntegerArrayListExtra("wordIds"));

        // A long press only opens a confirmation dialog, and the positive button triggers the
        // removal. Idling lets the removal and list refresh finish, leaving id 7 stored and one
        // row, Milk.
        list.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(7), AppSessionManager.getInstance().getFavouriteIds());
        assertEquals(1, list.getChildCount());
        assertEquals("Milk", name(list, 0));
    }

    @Test
    public void aSignedInUsersCloudFavouritesAppearAfterTheSync() throws InterruptedException {
        // The uid is kept because the cloud document path is built from it.
        String uid = FirebaseAuth.getInstance().signInWithEmailAndPassword("fav@example.com", "secret1").getResult()
                .getUser().getUid();
        // The login preference is set alongside the real sign-in, so both describe the same
        // logged-in state when the screen opens.
        AppSharedPreferences.setIsFirebaseLogin(RuntimeEnvironment.getApplication(), true);
        // The favourite for id 7 exists only in Firestore. The local list stays empty until the
        // sync copies it.
        DocumentReference saved = FirebaseFirestore.getInstance().document("user_contribution/dict/user_collection/"
                + uid + "/favourite_collection/entity_master_7");
        saved.set(Collections.singletonMap("entity_id", 7));

        FavoritesActivity favorites = open();
        // Unlike the empty case below, the screen stays open with no local favourites. Instead it
        // starts the sync service.
        assertFalse(favorites.isFinishing());
        Intent sync = shadowOf(favorites).getNextStartedService();
        // Robolectric does not run started services by itself. The test builds the service from
        // the captured intent and calls `startCommand` to perform the sync.
        Robolectric.buildService(SyncEdubankWithFirebaseService.class, sync).create().startCommand(0, 1);
        RecyclerView list = favorites.findViewById(R.id.favoritesList);
        // Polls at most 100 rounds and stops as soon as a row exists. Each round sleeps 10 ms of
        // real time so background Firestore work can progress. It then advances the main looper
        // 200 ms to deliver the callbacks.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals("Milk", name(list, 0));
        // Removes the cloud favourite so later tests see an empty collection.
        saved.delete();
    }

    @Test
    public void movingAnAccountWithFavouritesFromAccountManagementReportsItsEnd() {
        FirebaseAuth.getInstance().signInWithEmailAndPassword("new@example.com", "secret1");
        // The favourite is stored under the user id "old", the source account passed to
        // `migrateUserData`.
        DocumentReference saved = FirebaseFirestore.getInstance()
                .document("user_contribution/dict/user_collection/old/favourite_collection/entity_master_7");
        saved.set(Collections.singletonMap("entity_id", 7));
        // A one-element array lets the anonymous listener set a flag the test can read. A plain
        // local boolean would have to be effectively final.
        boolean[] migrated = {false};
        DictionaryHelper.migrateUserData("old", "new", "Cook", true, new MigrationListener() {
            @Override
            public void onMigrated() {
                migrated[0] = true;
            }

            @Override
            public void onMigrationFailed(Exception exception) {
            }
        });
        // Runs queued main-thread callbacks so `onMigrated` has fired before the check. The
        // document is deleted before the assertion so it is removed even if the assertion fails.
        shadowOf(Looper.getMainLooper()).idle();
        saved.delete();
        assertTrue(migrated[0]);
    }

    @Test
    public void withNoFavouritesAndNoSignInItSaysSoAndCloses() {
        // With reset databases and no signed-in user, the screen shows the no-favourites message
        // as a toast and finishes itself.
        FavoritesActivity favorites = open();
        assertTrue(favorites.isFinishing());
        assertEquals(favorites.getString(R.string.noFavoritesMessage), ShadowToast.getTextOfLatestToast());
    }
}
