package com.seltavik.ld.dict.services;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.AsyncTask;

import com.seltavik.ld.dict.archit.SplashActivity;

import app.database.AppSessionManager;
import app.database.DictionaryHelper;
import app.database.EntityRepository;

/**
 * Picks a term not shown before and posts it as the daily notification; tapping it opens the app
 * with fromWOD and wordsid, so Home opens that term. Nothing is posted once every term was used.
 */
public class WordOfTheDayTask extends AsyncTask<Void, Void, Void> {
    private final Context context;

    public WordOfTheDayTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        int id = EntityRepository.getInstance().pickUnusedEntityId();
        if (id > 0) {
            String name = DatabaseUtils.stringForQuery(AppSessionManager.getInstance().getDatabase(),
                    "select entity_name from [entity_master] where entity_id = ?", new String[]{String.valueOf(id)});
            Intent open = new Intent(context, SplashActivity.class).putExtra("fromWOD", true).putExtra("wordsid", id);
            DictionaryHelper.showDailyNotification(context, "Term of the day: " + name, id, open);
        }
        return null;
    }
}
