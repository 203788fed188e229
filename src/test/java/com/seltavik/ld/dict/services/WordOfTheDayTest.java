/*
 * Robolectric tests cover the term-of-the-day job and the legacy alarm receiver. Starting the
 * splash screen schedules job 2059. Running that job posts a notification whose tap intent, passed
 * back through the splash screen, forwards the term's id. Notification text is checked against the
 * name stored for that id. With the setting off, the job posts nothing. The receiver cancels the
 * broadcast alarm with request code 101.
 */
package com.seltavik.ld.dict.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.util.AlarmReceiver;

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
public class WordOfTheDayTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = context.getSystemService(NotificationManager.class);

    @Before
    public void setUp() {
        TestDatabases.reset();
        // AsyncTasks run inline, so the notification exists as soon as onStartJob returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void theJobScheduledAtStartPostsATermWhoseTapOpensItThroughSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        assertEquals(WordOfTheDayJobService.class.getName(), scheduler.getPendingJob(2059).getService().getClassName());

        // The job is started directly with null parameters, without waiting for the scheduler.
        Robolectric.setupService(WordOfTheDayJobService.class).onStartJob(null);

        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        int id = tap.getIntExtra("wordsid", 0);
        // The name is looked up by the id carried in the tap intent, so the test does not depend
        // on which term is picked.
        String name = DatabaseUtils.stringForQuery(AppSessionManager.getInstance().getDatabase(),
                "select entity_name from entity_master where entity_id = " + id, null);
        assertEquals("Term of the day: " + name, shadowOf(notification).getContentText());
        Intent home = shadowOf(Robolectric.buildActivity(SplashActivity.class, tap).setup().get()).getNextStartedActivity();
        assertTrue(home.getBooleanExtra("fromWOD", false));
        assertEquals(id, home.getIntExtra("wordsid", 0));
        // Relaunching the splash screen must not add a second pending job.
        assertEquals(1, scheduler.getAllPendingJobs().size());
    }

    @Test
    public void withTheSettingOffTheJobPostsNothing() {
        AppSharedPreferences.setShowWordOfTheDay(context, false);
        Robolectric.setupService(WordOfTheDayJobService.class).onStartJob(null);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void theAlarmReceiverCancelsTheLegacyDailyAlarm() {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        // A broadcast alarm for AlarmReceiver with request code 101. After onReceive, no scheduled
        // alarms remain.
        alarms.set(AlarmManager.RTC, 0, PendingIntent.getBroadcast(context, 101,
                new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE));
        new AlarmReceiver().onReceive(context, new Intent());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }
}
