/*
 * Robolectric tests cover push-driven database updates and the image-pack download. A custom
 * job-scheduler shadow records each work intent that gets enqueued, so a test can run the matching
 * service's onHandleWork with it directly. Setup resets the databases, makes AsyncTasks run
 * inline, and runs the splash screen. It then reads the database folder from "internalDbPath". The
 * download tests write a zip at the request's destination and mark it successful. They then
 * broadcast download completion and inspect the extracted image, the zip and the "isExtracted"
 * flag.
 */
package com.seltavik.ld.dict.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.database.AppSessionManager;
import app.database.TestDatabases;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PushAndImagePackTest.WorkRecordingJobScheduler.class)
public class PushAndImagePackTest {
    /** Keeps the work that JobIntentService.enqueueWork hands the job scheduler. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkRecordingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static, so it survives from test to test; startTheApp clears it before each one.
         */
        static final List<Intent> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            // The work intent is recorded before the normal enqueue, so a test can hand it to
            // onHandleWork itself.
            work.add(item.getIntent());
            return super.enqueue(job, item);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The folder that holds "dbimages", read after the splash screen has run; it falls back to ""
     * if the preference is absent.
     */
    private String dbDir;

    @Before
    public void startTheApp() {
        TestDatabases.reset();
        WorkRecordingJobScheduler.work.clear();
        // AsyncTasks run on the calling thread, so their effects are in place when the next line
        // runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.buildActivity(SplashActivity.class).setup();
        dbDir = context.getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("internalDbPath", "");
    }

    @Test
    public void aDataMessageUpdatesDeletesAndDropsAnImageThenNotifies() throws Exception {
        AppSessionManager db = AppSessionManager.getInstance();
        // Favourite 12 and an empty apple.png are set up so that the delete and imagechange
        // records have visible effects to assert.
        db.addFavourite(0, 12);
        File image = new File(dbDir + "/dbimages/apple.png");
        image.getParentFile().mkdirs();
        image.createNewFile();
        // Records are split by "^^", fields by "#@#", and each key from its value by "#$#". This
        // gives three records: update entity 1's image to apple.png, delete entity 12, and
        // imagechange for entity 1.
        String data = "entity_id#$#1#@#table_name#$#entity_master#@#column_name#$#image#@#value#$#apple.png#@#action#$#update"
                + "^^entity_id#$#12#@#table_name#$#entity_master#@#action#$#delete"
                + "^^entity_id#$#1#@#table_name#$#entity_master#@#action#$#imagechange";
        Robolectric.setupService(FcmMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .addData("intent_fcm_message_str", "Terms updated").addData("intent_fcm_update_data_body_str", data).build());

        // onMessageReceived only enqueues work, so the recorded intent is processed here by hand.
        Robolectric.setupService(FcmUpdateDbIntentService.class).onHandleWork(WorkRecordingJobScheduler.work.get(0));

        assertEquals("apple.png", db.getImageName("entity_master", "1"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db.getDatabase(), "entity_master", "entity_id = 12"));
        assertFalse(db.isFavouriteStored(12));
        assertFalse(image.exists());
        // Notification 21's content intent, relaunched through the splash screen, must reach the
        // next activity with "fromGcm" true and "entityId" "1".
        Intent tap = shadowOf(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(21).contentIntent).getSavedIntent();
        Intent home = shadowOf(Robolectric.buildActivity(SplashActivity.class, tap).setup().get()).getNextStartedActivity();
        assertTrue(home.getBooleanExtra("fromGcm", false));
        assertEquals("1", home.getStringExtra("entityId"));
    }

    @Test
    public void aPushedRecordWithAnEmptyValueIsAppliedWithTheOthers() {
        // The second record's value field is empty ("#$##@#") and must still be written, as "",
        // alongside the first.
        String data = "entity_id#$#1#@#table_name#$#entity_master#@#column_name#$#image#@#value#$#apple.png#@#action#$#update"
                + "^^entity_id#$#2#@#table_name#$#entity_master#@#column_name#$#benefits#@#value#$##@#action#$#update";
        Robolectric.setupService(FcmUpdateDbIntentService.class).onHandleWork(new Intent()
                .putExtra("intent_fcm_message_str", "Terms updated").putExtra("intent_fcm_update_data_body_str", data));

        AppSessionManager db = AppSessionManager.getInstance();
        assertEquals("apple.png", db.getImageName("entity_master", "1"));
        assertEquals("", DatabaseUtils.stringForQuery(db.getDatabase(), "select benefits from entity_master where entity_id = 2", null));
    }

    /** Starts the image-pack download and returns its request, whose destination the test then fills. */
    private ShadowDownloadManager.ShadowRequest startTheImagePackDownload() {
        // The service runs directly. The request id is then looked up under "downloadId", with -1
        // when missing.
        Robolectric.setupService(DownloadPackageService.class).onHandleWork(new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager downloads = context.getSystemService(DownloadManager.class);
        long id = context.getSharedPreferences("myPref", Context.MODE_PRIVATE).getLong("downloadId", -1);
        return shadowOf(shadowOf(downloads).getRequest(id));
    }

    @Test
    public void aCompletedImagePackIsExtractedIntoDbimagesAndTheZipRemoved() throws Exception {
        ShadowDownloadManager.ShadowRequest request = startTheImagePackDownload();
        assertEquals("https://storage.example/images/AnimalSet.zip", request.getUri().toString());
        File zip = new File(request.getDestination().getPath());
        zip.getParentFile().mkdirs();
        // A one-entry zip holding three bytes, written where the download manager would place the
        // pack.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("apple.png"));
            out.write(new byte[]{1, 2, 3});
        }
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);

        // The completion broadcast runs once the looper is idled. The extracted file must be the
        // three-byte entry, and the zip must be gone.
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, new File(dbDir + "/dbimages/apple.png").length());
        assertFalse(zip.exists());
    }

    @Test
    public void aPackThatBreaksOffMidEntryIsNotMarkedExtractedAndItsZipStays() throws Exception {
        ShadowDownloadManager.ShadowRequest request = startTheImagePackDownload();
        File zip = new File(request.getDestination().getPath());
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("apple.png"));
            // Seeded random bytes barely compress, so the stored entry is far longer than 200
            // bytes and the truncation below cuts it mid-entry.
            byte[] image = new byte[4000];
            new Random(1).nextBytes(image);
            out.write(image);
        }
        try (RandomAccessFile cut = new RandomAccessFile(zip, "rw")) {
            cut.setLength(200);
        }
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);

        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();

        // The broken pack leaves "isExtracted" false and keeps the zip on disk.
        assertFalse(context.getSharedPreferences("myPref", Context.MODE_PRIVATE).getBoolean("isExtracted", false));
        assertTrue(zip.exists());
    }
}
