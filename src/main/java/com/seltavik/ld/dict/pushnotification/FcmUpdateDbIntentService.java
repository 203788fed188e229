/*
 * Applies database changes pushed through Firebase Cloud Messaging and tells the user about them.
 * onHandleWork copies the intent's extras into fields. processUpdateData then parses the encoded
 * update string into update, delete and image-change lists, applies them through AppSessionManager
 * and file deletes, and records in hasUpdates whether anything took effect. Only when it did,
 * onHandleWork posts a notification through showNotification and moves the topic subscriptions
 * from the stored topic to the one named in the intent. The fields carry state between these
 * steps, so processUpdateData and showNotification depend on onHandleWork having set prefs and the
 * extras first.
 */
package com.seltavik.ld.dict.pushnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import app.database.AppSessionManager;
import app.database.DictionaryHelper;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import model.UpdateRecord;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * An {@link JobIntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class FcmUpdateDbIntentService extends JobIntentService {
    /**
     * True once any change from the current work item took effect; onHandleWork gates the
     * notification and the topic switch on it.
     */
    private boolean hasUpdates = false;

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Set to 21 in onHandleWork for every work item.
     */
    private int notificationId;

    private String updateData;
    /**
     * Raw lists of UpdateRecord objects. They stay null unless processUpdateData finds non-empty
     * update data, which is why their elements are cast when read.
     */
    private ArrayList updateItems;
    private ArrayList deleteItems;
    private ArrayList imageChangeItems;

    private String message;

    private String imageName;

    /**
     * Suffix of the next topic, such as "1.1"; a null or empty value leaves the subscriptions as
     * they are.
     */
    private String nextTopic;

    /** The last updated term, which the notification opens. */
    private String entityId;

    /**
     * Database directory, chosen again on each processUpdateData call; image files are looked up
     * in its "dbimages" folder.
     */
    private String dbDirPath = "";

    private void showNotification() {
        Intent notificationIntent;
        PendingIntent pendingIntent;

        NotificationCompat.BigPictureStyle bigPictStyle = new NotificationCompat.BigPictureStyle();
        // The message becomes the summary shown under the picture when the picture style is used.
        bigPictStyle.setSummaryText(message);
        URL url;
        try {
            // imageName is a URL, and null, empty or the text "null" all mean no picture. The
            // download blocks, which the background thread of onHandleWork allows. An IOException
            // leaves the notification without a picture.
            if (imageName != null && !imageName.equalsIgnoreCase("") && !imageName.equalsIgnoreCase("null")) {
                url = new URL(imageName);
                InputStream stream = (InputStream) url.getContent();
                Bitmap bmp = BitmapFactory.decodeStream(stream);
                stream.close();
                bigPictStyle.bigPicture(bmp);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationIntent = new Intent();
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Tapping the notification opens SplashActivity with "fromGcm" and the last updated
        // entityId. That id is null when only deletes or image changes were applied.
        notificationIntent.setClass(getApplicationContext(), SplashActivity.class);
        notificationIntent.putExtra("fromGcm", true);
        notificationIntent.putExtra("entityId", entityId);
        // From Android 12 a PendingIntent must declare its mutability; FLAG_UPDATE_CURRENT puts
        // this update's entityId into the shared request-code-0 PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // the following code for >= 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are needed from API 26. Creating the channel with the same id on every call
            // keeps a single "dict_app_notifications" channel, which both builders below post to.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mNotifyChannel = null;
            // The id of the channel.
            String id = "dict_app_notifications";
            // The user-visible name of the channel.
            CharSequence name = getResources().getString(R.string.app_name) + " App Notifications";
            // The user-visible description of the channel.
            String description = "General app Notifications";
            mNotifyChannel = new NotificationChannel(id, name, importance);

            // Configure the notification channel.
            mNotifyChannel.setDescription(description);

            mNotifyChannel.enableLights(true);
            // Sets the notification light color for notifications posted to this
            // channel, if the device supports this feature.
            mNotifyChannel.setLightColor(Color.BLUE);

            mNotifyChannel.enableVibration(true);
            manager.createNotificationChannel(mNotifyChannel);
        }

        NotificationCompat.Builder mBuilder;

        // The two builders match except for the final setStyle(bigPictStyle), which replaces the
        // BigTextStyle set earlier, since a builder keeps only its last style.
        if (imageName != null && !imageName.equalsIgnoreCase("") && !imageName.equalsIgnoreCase("null")) {
            mBuilder = new NotificationCompat.Builder(getApplicationContext(),
                    "dict_app_notifications")
                    .setSmallIcon(DictionaryHelper.getNotificationIconRes())
                    .setTicker(getString(R.string.app_name))
                    .setWhen(0)
                    .setAutoCancel(true)
                    .setContentTitle(getString(R.string.app_name))
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(message))
                    .setColor(getApplicationContext().getResources().getColor(R.color.notificationAccent))
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentText(message)
                    .setStyle(bigPictStyle);
        } else {
            mBuilder = new NotificationCompat.Builder(getApplicationContext(),
                    "dict_app_notifications")
                    .setSmallIcon(DictionaryHelper.getNotificationIconRes())
                    .setTicker(getString(R.string.app_name))
                    .setWhen(0)
                    .setAutoCancel(true)
                    .setContentTitle(getString(R.string.app_name))
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(message))
                    .setColor(getApplicationContext().getResources().getColor(R.color.notificationAccent))
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentText(message);
        }

        Notification notification = mBuilder.build();

        //assign the cancel flag to the notification
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // Because notificationId is always 21, each new update notification replaces the previous
        // one still on screen.
        manager.notify(notificationId, notification);
    }

    /**
     * Fills the three lists from updateData and applies them in order: column writes, then record
     * and favourite deletes, then image file deletes. hasUpdates is left as the result for
     * onHandleWork.
     */
    private void processUpdateData(Context context) {
        // A non-empty "externalDbPath" is used, otherwise "internalDbPath". This is the same
        // choice ExtractImagesTask makes, so deletes look in the folder that extraction filled.
        String externalDbPath = prefs.getString("externalDbPath", "");
        if (externalDbPath.equalsIgnoreCase(""))
            dbDirPath = prefs.getString("internalDbPath", "");
        else
            dbDirPath = prefs.getString("externalDbPath", "");
        // Each work item starts with no lists and no updates of an earlier one.
        hasUpdates = false;
        updateItems = null;
        deleteItems = null;
        imageChangeItems = null;
        entityId = null;
        if (updateData != null && !updateData.equalsIgnoreCase("")) {
            updateItems = new ArrayList<UpdateRecord>();
            deleteItems = new ArrayList<UpdateRecord>();
            imageChangeItems = new ArrayList<UpdateRecord>();
            String stringData = this.updateData;
            System.out.println("string data: " + stringData);

            // Records are separated by "^^", fields by "#@#", and each field splits into name and
            // value at "#$#". For example, "entity_id#$#12#@#table_name#$#words#@#action#$#delete"
            // yields one delete record. Every field must contain "#$#", or indexing [1] throws; an
            // empty value after it stays an empty string.
            String[] strArrayUpdItems = stringData.split("\\^\\^");
            // Trailing "^^" separators add no records, because split without a limit drops
            // trailing empty strings.
            for (int i = 0; i < strArrayUpdItems.length; i++) {
                String eachUpdItem = strArrayUpdItems[i];
                String[] strArrayFldVals = eachUpdItem.split("#@#");

                boolean isUpdate = false;
                boolean isDelete = false;
                boolean isImageChange = false;
                // Field names that match none of the five below are ignored.
                UpdateRecord eachRow = new UpdateRecord();
                for (int j = 0; j < strArrayFldVals.length; j++) {
                    String fld = strArrayFldVals[j].split("#\\$#")[0];
                    String val = strArrayFldVals[j].split("#\\$#", -1)[1];

                    // Comparing with equalsIgnoreCase lets field names match in any case, so
                    // "Entity_ID" also counts.
                    if ("entity_id".equalsIgnoreCase(fld)) {
                        eachRow.setEntityId(val);
                    } else if ("table_name".equalsIgnoreCase(fld)) {
                        eachRow.setTableName(val);
                    } else if ("column_name".equalsIgnoreCase(fld)) {
                        eachRow.setColumnName(val);
                    } else if ("value".equalsIgnoreCase(fld)) {
                        eachRow.setValue(val);
                    } else if ("action".equalsIgnoreCase(fld)) {
                        if ("update".equalsIgnoreCase(val)) {
                            isUpdate = true;
                        } else if ("delete".equalsIgnoreCase(val)) {
                            isDelete = true;
                        } else if("imagechange".equalsIgnoreCase(val)) {
                            isImageChange = true;
                        }
                    }
                }
                // An "update" action goes to updateItems and a "delete" action goes to
                // deleteItems. Records with no recognised action are dropped. If one record
                // carries several actions, update wins over delete, and delete wins over
                // imagechange.
                if (isUpdate) {
                    updateItems.add(eachRow);
                    entityId = eachRow.getEntityId();
                } else if (isDelete) {
                    deleteItems.add(eachRow);
                } else if (isImageChange) {
                    imageChangeItems.add(eachRow);
                }
            }
        }

        // A column write or a record delete sets hasUpdates only when it succeeds; a non-empty image
        // list sets it even when every file delete fails, because per-record exceptions are caught
        // inside the loop. The outer catch clears the flag set by earlier lists too.
        if (updateItems != null && updateItems.size() > 0) {
            try {
                for (int i = 0; i < updateItems.size(); i++) {
                    String eId = null, tblName = null, colName = null, val = null;
                    tblName = ((UpdateRecord) updateItems.get(i)).getTableName();
                    eId = ((UpdateRecord) updateItems.get(i)).getEntityId();
                    colName = ((UpdateRecord) updateItems.get(i)).getColumnName();
                    val = ((UpdateRecord) updateItems.get(i)).getValue();

                    // A record missing any of the four fields is skipped. All four are trimmed
                    // before the write, so " words " names the table "words".
                    if (tblName != null && eId != null && colName != null && val != null) {
                        try {
                            AppSessionManager.getInstance().updateColumnValue(tblName.trim(), eId.trim(), colName.trim(), val.trim());
                            hasUpdates = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                hasUpdates = false;
            }
        }

        if (deleteItems != null && deleteItems.size() > 0) {
            try {
                for (int i = 0; i < deleteItems.size(); i++) {
                    String eId = null, tblName = null, colName = null, val = null;
                    tblName = ((UpdateRecord) deleteItems.get(i)).getTableName();
                    eId = ((UpdateRecord) deleteItems.get(i)).getEntityId();

                    // A delete needs only a table and an id; colName and val are not read for
                    // deletes.
                    if (tblName != null && eId != null) {
                        try {
                            AppSessionManager.getInstance().deleteRecord(tblName.trim(), eId.trim());
                            hasUpdates = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The favourite is removed by numeric id, so "12" gives 12. A non-numeric id
                    // throws inside this inner try, so the loop goes on and the record delete
                    // above still counts.
                    if (tblName != null && eId != null) {
                        try {
                            AppSessionManager.getInstance().removeFavourite(Integer.parseInt(eId.trim()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                hasUpdates = false;
            }
        }

        if (imageChangeItems != null && imageChangeItems.size() > 0) {
            hasUpdates = true;
            try {
                for (int i = 0; i < imageChangeItems.size(); i++) {
                    String eId = null, tblName = null, colName = null, val = null;
                    tblName = ((UpdateRecord) imageChangeItems.get(i)).getTableName();
                    eId = ((UpdateRecord) imageChangeItems.get(i)).getEntityId();
                    val = ((UpdateRecord) imageChangeItems.get(i)).getValue();

                    // Without a given image name, look up the stored one
                    if (val == null && tblName != null && eId != null) {
                        try {
                            val = AppSessionManager.getInstance().getImageName(tblName.trim(), eId.trim());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The canonical check keeps deletes inside the dbimages folder, so a name such
                    // as "../data.db" resolves outside it and that file is left alone.
                    if (val != null) {
                        try {
                            File imagesDir = new File(dbDirPath + "/dbimages/");
                            File imgFile = new File(dbDirPath + "/dbimages/" + val);
                            if (imgFile.getCanonicalPath().startsWith(imagesDir.getCanonicalPath() + File.separator)
                                    && imgFile.exists()) imgFile.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                hasUpdates = false;
            }
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        if (intent != null) {
            // prefs and editor are fetched again for each work item, and processUpdateData reads
            // the database paths from them.
            prefs = getSharedPreferences("myPref", Context.MODE_PRIVATE);
            editor = prefs.edit();
            String id = "21";
            try {
                notificationId = Integer.parseInt(id);
            } catch (NumberFormatException e1) {
                e1.printStackTrace();
            }
            // Any extra may be missing and come back null. A null or empty updateData builds no
            // lists, leaves hasUpdates false and so skips everything below.
            message = intent.getStringExtra("intent_fcm_message_str");
            updateData = intent.getStringExtra("intent_fcm_update_data_body_str");
            imageName = intent.getStringExtra("imageName");
            nextTopic = intent.getStringExtra("intent_fcm_next_ready_topic");
            processUpdateData(this);
            // The notification and the topic switch happen only when processUpdateData set
            // hasUpdates (see there).
            if (hasUpdates) {
                // A blank or missing message skips only the notification, not the topic switch
                // below.
                if ((message != null) && !message.trim().equalsIgnoreCase("")) {
                    showNotification();
                }
                // Firebase failures here are only logged. If a call throws before the last line,
                // the stored "subscribed_topic" stays unchanged.
                try {
                    // Take a stored "subscribed_topic" of "1.0" and a nextTopic of "1.1": this
                    // leaves "21.1.0" and "and..21.1.0", joins "21.1.1" and "and..21.1.1", and
                    // then stores "1.1". When no topic is stored, "1.0" is assumed.
                    if (nextTopic != null && !nextTopic.equalsIgnoreCase("")) {
                        String subscribedTopic = prefs.getString("subscribed_topic", "1.0");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(id + "." + subscribedTopic);
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("and.." + id + "." + subscribedTopic);
                        FirebaseMessaging.getInstance().subscribeToTopic(id + "." + nextTopic);
                        FirebaseMessaging.getInstance().subscribeToTopic("and.." + id + "." + nextTopic);
                        // apply writes asynchronously. The editor was created in this call, so
                        // this key is the only change it holds.
                        editor.putString("subscribed_topic", nextTopic).apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
