package com.seltavik.ld.dict.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.seltavik.ld.dict.R;

import app.database.AppSessionManager;
import app.database.DictionaryHelper;
import listeners.SyncListener;

/**
 * Merges the local favourites ("EduBank") with the signed-in user's favourites in the cloud store;
 * the screen that started the sync hears of it through its SyncListener.
 */
public class SyncEdubankWithFirebaseService extends Service {
    private static SyncListener syncListener;

    public static void startSync(Context context, Intent intent, SyncListener listener) {
        syncListener = listener;
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppSessionManager db = AppSessionManager.getInstance();
        DictionaryHelper.syncFavouriteList(db.getFavoriteItems(db.getFavouriteIds()), syncListener,
                getString(R.string.app_name));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
