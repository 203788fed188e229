/*
 * Handles the daily alarm broadcast. On API 21 and later it only cancels the alarm and runs
 * nothing. On older versions it runs a WordOfTheDayTask when "showWordOfTheDay" is on.
 */
package com.seltavik.ld.dict.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.seltavik.ld.dict.services.WordOfTheDayTask;

public class AlarmReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        if (context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Intent dailyAlarmIntent = new Intent(context, AlarmReceiver.class);
                // AlarmManager cancels alarms whose intent matches this one, so request code 101
                // and the AlarmReceiver target must equal those used when the alarm was set.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 101, dailyAlarmIntent, PendingIntent.FLAG_IMMUTABLE);
                manager.cancel(pendingIntent);
                System.out.println("daily alarm canceled");
            } else {
                try {
                    SharedPreferences pref = context.getSharedPreferences("myPref", Context.MODE_PRIVATE);
                    // A missing key counts as enabled, so the task runs by default.
                    if (pref.getBoolean("showWordOfTheDay", true) == true) {
                        new WordOfTheDayTask(context).execute();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
