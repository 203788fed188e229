/*
 * Robolectric tests send a term-description contribution through ContributeActivity, once while
 * signed in and once while offline. Offline, the contribution is queued as a pending row in the
 * local database. It is then synced by filling a job intent with syncContributions and handling
 * that intent in SavePendingContributionToFirebase. signIn builds the Firestore collection path
 * from the user id, and cloud reads that path. The after step deletes its documents and signs out,
 * so each test starts with an empty collection.
 */
package com.seltavik.ld.dict.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.activity.ContributeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.AppSessionManager;
import app.database.TestDatabases;

@RunWith(RobolectricTestRunner.class)
public class ContributionTest {
    /**
     * The collection path, set by signIn and read by cloud and cleanCloud.
     */
    private String contributions;

    @Before
    public void setUp() {
        TestDatabases.reset();
    }

    @After
    public void cleanCloud() {
        for (DocumentSnapshot doc : cloud().getDocuments()) {
            doc.getReference().delete();
        }
        FirebaseAuth.getInstance().signOut();
    }

    private QuerySnapshot cloud() {
        return FirebaseFirestore.getInstance().collection(contributions).get().getResult();
    }

    private String signIn() {
        String uid = FirebaseAuth.getInstance().signInWithEmailAndPassword("cook@example.com", "secret1").getResult()
                .getUser().getUid();
        // The path embeds the signed-in uid, so every contribution lands under that user.
        contributions = "user_contribution/android/Term Detail Edit/Ingredients_21/users/" + uid + "/contributions";
        return uid;
    }

    /** Opens the form as the term detail does and sends a new description. */
    private Activity contribute() {
        // These are the extras the term detail screen passes: page, name and current description.
        // The new text replaces the description before submit, and idling lets the submit
        // callbacks run.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContributeActivity.class)
                .putExtra("fromPage", "Term Detail Edit").putExtra("wordName", "Apple").putExtra("WordDesc", "A fruit.");
        Activity form = Robolectric.buildActivity(ContributeActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.wordDesc)).setText("A crisp fruit of the rose family.");
        form.findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    @Test
    public void offlineTheContributionIsQueuedAndSentOnceOnlineAndSignedIn() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the form save the contribution locally and still finish.
        shadowOf(network).setActiveNetworkInfo(null);
        assertTrue(contribute().isFinishing());
        assertEquals(1, AppSessionManager.getInstance().getPendingContributions().size());

        shadowOf(network).setActiveNetworkInfo(online);
        signIn();
        Intent job = new Intent();
        // syncContributions fills the job intent from the pending rows. Handling that intent
        // uploads them and empties the queue.
        SavePendingContributionToFirebase.syncContributions(RuntimeEnvironment.getApplication(),
                AppSessionManager.getInstance().getPendingContributions(), job);
        Robolectric.buildService(SavePendingContributionToFirebase.class).create().get().onHandleWork(job);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, AppSessionManager.getInstance().getPendingContributions().size());
        assertEquals("A crisp fruit of the rose family.", cloud().getDocuments().get(0).get("description"));
    }

    @Test
    public void signedInTheContributionGoesToTheCloudStore() {
        signIn();
        assertTrue(contribute().isFinishing());
        assertEquals(0, AppSessionManager.getInstance().getPendingContributions().size());
        // The "contribution" field joins each key and value with "#" and separates the pairs with
        // "|".
        assertEquals("name#Apple|description#A crisp fruit of the rose family.",
                cloud().getDocuments().get(0).get("contribution"));
    }
}
