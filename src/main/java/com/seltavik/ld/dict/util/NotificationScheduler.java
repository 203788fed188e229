package com.seltavik.ld.dict.util;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.seltavik.ld.dict.services.WordOfTheDayJobService;

import java.util.Calendar;

import app.preferences.AppSharedPreferences;

/**
 * Schedules the word-of-the-day job (id 2059) for the next time of day the settings name (7:00 am
 * unless changed); scheduling again replaces the pending job, so each start or run keeps one daily job.
 */
public class NotificationScheduler {
    private final Context context;

    public NotificationScheduler(Context context) {
        this.context = context;
    }

    public void scheduleJob() {
        Calendar next = Calendar.getInstance();
        int hours = AppSharedPreferences.getWodSetTimeInHours(context) % 12;
        next.set(Calendar.HOUR_OF_DAY, "pm".equalsIgnoreCase(AppSharedPreferences.getWodSetAmPm(context)) ? hours + 12 : hours);
        next.set(Calendar.MINUTE, AppSharedPreferences.getWodSetTimeInMin(context));
        next.set(Calendar.SECOND, 0);
        if (!next.after(Calendar.getInstance())) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        JobInfo job = new JobInfo.Builder(2059, new ComponentName(context, WordOfTheDayJobService.class))
                .setMinimumLatency(next.getTimeInMillis() - System.currentTimeMillis())
                .build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }
}
