/*
 * Tests the term detail screen opened on two Fruits terms: paging with end limits, text to speech,
 * the locked-term premium path, favourite toggling in both the local store and Firestore, and
 * sharing a rendered image through FileProvider. open() builds the intent a term list would send,
 * and share() taps the share menu and polls until the chooser is started. A signed-in Firebase
 * user is cleared after each test, because the auth instance is shared by every test in the
 * process.
 */
package com.seltavik.ld.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.archit.ui.activities.PremiumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.database.AppSessionManager;
import app.database.TestDatabases;

@RunWith(RobolectricTestRunner.class)
public class TermsDetailLargeImageActivityTest {

    @Before
    public void setUp() {
        TestDatabases.reset();
        SplashActivity.launchState = 1;
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /** The intent the term list sends: ids 1 (Apple) and 2 (Banana) of the category. */
    static TermsDetailLargeImageActivity open(int position, String extra) {
        // termpos picks the starting index into wordIds. The flag named by extra tells the screen
        // which caller it came from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TermsDetailLargeImageActivity.class)
                .putExtra("catname", "Fruits").putExtra("termpos", position).putExtra(extra, true)
                .putIntegerArrayListExtra("wordIds", new ArrayList<>(Arrays.asList(1, 2)));
        return Robolectric.buildActivity(TermsDetailLargeImageActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheEntriesSpeaksThemAndStopsAtTheEnds() {
        TermsDetailLargeImageActivity detail = open(0, "fromFavPage");
        TextView name = detail.findViewById(R.id.termname);
        ExpandableListView entries = detail.findViewById(R.id.termDetaillist);
        assertEquals("Apple", name.getText().toString());
        // Apple has three entry groups, and the third is Storage.
        assertEquals(3, entries.getExpandableListAdapter().getGroupCount());
        assertEquals("Storage", entries.getExpandableListAdapter().getGroup(2));
        // Previous is disabled at index 0. Next is disabled once index 1, the last id, is shown.
        assertFalse(detail.findViewById(R.id.previous).isEnabled());

        detail.findViewById(R.id.next).performClick();
        assertEquals("Banana", name.getText().toString());
        assertFalse(detail.findViewById(R.id.next).isEnabled());
        assertTrue(detail.findViewById(R.id.previous).isEnabled());

        // 20 ms lets the screen create its TextToSpeech. The shadow never calls onInit by itself,
        // so the test reports success by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        detail.findViewById(R.id.speak).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The speak button reads the name, then each heading followed by its text, in order.
        assertEquals(Arrays.asList("Banana", "Definition", "A soft sweet fruit with a yellow peel.", "Uses",
                "Eaten fresh, in smoothies or baked in bread."), shadowOf(tts).getSpokenTextList());
    }

    @Test
    public void aLockedTermOffersPremiumWhosePurchaseLeavesTheUserFree() {
        // Opening from search at index 1 and tapping next brings up a dialog. Its positive button
        // must start PremiumActivity.
        TermsDetailLargeImageActivity detail = open(1, "fromsearch");
        detail.findViewById(R.id.next).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent premium = shadowOf(detail).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());

        PremiumActivity screen = Robolectric.buildActivity(PremiumActivity.class, premium).setup().get();
        screen.findViewById(R.id.buyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Buying does not complete here, so a not-completed toast appears and ispremium stays
        // false.
        assertEquals(screen.getString(R.string.premium_not_completed), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.getSharedPreferences("myPref", 0).getBoolean("ispremium", false));
    }

    @Test
    public void theFavouriteToggleAddsAndRemovesTheTermLocallyAndInTheCloud() {
        String uid = FirebaseAuth.getInstance().signInWithEmailAndPassword("fav@example.com", "secret1").getResult()
                .getUser().getUid();
        // The document id carries term id 1 under the signed-in user's favourites.
        DocumentReference cloud = FirebaseFirestore.getInstance().document("user_contribution/dict/user_collection/"
                + uid + "/favourite_collection/entity_master_1");
        TermsDetailLargeImageActivity detail = open(0, "fromsearch");

        // The first tap stores term 1 locally and writes its name to the cloud document. A second
        // tap removes both.
        detail.findViewById(R.id.add_to_favorites).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppSessionManager.getInstance().isFavouriteStored(1));
        assertEquals("Apple", cloud.get().getResult().get("entity_name"));

        detail.findViewById(R.id.add_to_favorites).performClick();
        assertFalse(AppSessionManager.getInstance().isFavouriteStored(1));
        assertFalse(cloud.get().getResult().exists());
    }

    /**
     * Shares as the menu does and returns the intent that the chooser offers. Each test has its own
     * files, but FileProvider keeps the folders of the first test that it served: it forgets them.
     */
    public static Intent share(Activity detail) throws ReflectiveOperationException, InterruptedException {
        // sCache is a static field of FileProvider that getDeclaredField reads by name. If
        // FileProvider has no such field, the lookup throws, which is why the method declares
        // ReflectiveOperationException.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
        shadowOf(detail).clickMenuItem(R.id.share_term);
        Intent chooser = null;
        // Sharing finishes off the main thread, so the test polls up to 200 times, 10 ms apart,
        // draining the looper each time. If no chooser appears, chooser stays null and getAction
        // throws, failing the test.
        for (int i = 0; i < 200 && chooser == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            chooser = shadowOf(detail).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareStartsAChooserWithTheRenderedImage() throws Exception {
        TermsDetailLargeImageActivity detail = open(0, "fromsearch");
        // The image must come through the app's provider authority as a non-empty file under the
        // podcasts folder's sharing path, found by the URI's last segment.
        Uri image = share(detail).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.seltavik.ld.dict.provider", image.getAuthority());
        File shared = new File(detail.getExternalFilesDir(Environment.DIRECTORY_PODCASTS),
                "sharing/term_sharing_files/" + image.getLastPathSegment());
        assertTrue(shared.length() > 0);

        // Android 7.0 refuses file links to other apps: the image goes through the provider there too.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N);
        // The finally block restores SDK_INT to the run's API level, so later tests do not see
        // Android 7.0.
        try {
            assertEquals("content", ((Uri) share(detail).getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", RuntimeEnvironment.getApiLevel());
        }

        // A folder that cannot take the image: the text is shared without it.
        File folder = shared.getParentFile();
        // Once the folder's files are deleted, it is replaced by a plain file of the same name, so
        // the image cannot be written there.
        for (File old : folder.listFiles()) {
            old.delete();
        }
        assertTrue(folder.delete() && folder.createNewFile());
        assertNull(share(detail).getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
