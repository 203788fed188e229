/*
 * Static helpers around Firebase Auth, Firestore, Play billing and Play review, plus notification,
 * toast, animation and network utilities. Favourite sync runs as a chain: syncFavouriteList
 * uploads local favourites in one batch, loadFavouriteIds reads the user's remote favourite
 * collection, syncFavourites reconciles the local store on a background thread, and
 * refreshFavourites reports success on the main thread 200 ms later. Contributions are written
 * straight to Firestore when online or queued in the local store, and savePendingContributions
 * uploads the queue in one batch. Shared static state is the lazily created instance and
 * analytics, the two crash handlers, and GlobalApplication.isFavouritesSynced.
 */
package app.database;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.preferences.AppSharedPreferences;
import navigation.DrawerHost;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.activity.ActionBarImplementation;
import com.seltavik.ld.dict.archit.GlobalApplication;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.WriteBatch;

import inapp.InAppDetail;
import inapp.PurchaseCache;

import listeners.BannerAdsListener;
import listeners.AppDetailSyncCallback;
import listeners.ContributionListener;
import listeners.DetailListener;
import listeners.MigrationListener;
import listeners.SyncListener;

import model.ContributionData;
import model.EntityListItem;
import model.FavouriteEntry;
import model.PendingContribution;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class DictionaryHelper {

    /**
     * Set only on the first getInstance call, from that caller's context; later contexts are not
     * used.
     */
    private static FirebaseAnalytics analytics;
    /**
     * Created lazily by getInstance; the class holds no instance fields, so the instance only
     * gives access to the instance methods.
     */
    private static DictionaryHelper instance;
    /** The handler that setCrashHandler installs, and the one it found in place (the platform's). */
    private static final Thread.UncaughtExceptionHandler crashHandler = (thread, throwable) -> onUncaughtException(thread, throwable);
    /**
     * Null until setCrashHandler runs; while null, onUncaughtException only prints the trace.
     */
    private static Thread.UncaughtExceptionHandler platformHandler;

    /**
     * randomValue is the notification id, so posting again with an id already in use replaces that
     * notification instead of adding a second one. A tap opens the app.
     */
    public static void showDailyNotification(Context context, String notificationText, int randomValue) {
        showDailyNotification(context, notificationText, randomValue, new Intent(context, SplashActivity.class));
    }

    /** As above, the tap sending targetIntent (the word of the day adds fromWOD and wordsid). */
    public static void showDailyNotification(Context context, String notificationText, int randomValue, Intent targetIntent) {
        PendingIntent pendingIntent;
        // From Android 12 (S) every PendingIntent must declare its mutability, which
        // FLAG_IMMUTABLE does. The request code is the notification id, and FLAG_UPDATE_CURRENT gives
        // a re-posted id the new tap intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, randomValue, targetIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            pendingIntent = PendingIntent.getActivity(context, randomValue, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android 8 (O). Creating the channel again on every post is
        // allowed: an existing id keeps the importance the user chose, so this call does not reset
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("dict_daily_notifications",
                    context.getResources().getString(R.string.app_name) + " Daily Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Term of the day to make you dive into the sea of knowledge!");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The id must match the channel created above; before Android 8 the builder ignores it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "dict_daily_notifications");
        builder.setSmallIcon(getNotificationIconRes())
                .setContentIntent(pendingIntent)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(notificationText)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText));

        // A failure to get a large icon is printed and skipped, so the notification is still
        // posted without one.
        try {

            Bitmap icon;
            // getAppIconBitmap can return null, for an icon that is neither a bitmap nor adaptive,
            // and setLargeIcon then gets null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                icon = getAppIconBitmap(context.getPackageManager(), context.getPackageName());
            }else
                icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon);

            builder.setLargeIcon(icon);
        }catch (Exception e){e.printStackTrace();}

        notificationManager.notify(randomValue, builder.build());
    }

    /**
     * Returns the installed app icon as a bitmap. A BitmapDrawable gives its own bitmap, an
     * adaptive icon is drawn into a new bitmap, and any other drawable type or a package that is
     * not installed gives null. The adaptive branch needs Android 8, which showDailyNotification
     * checks before calling.
     */
    public static Bitmap getAppIconBitmap(PackageManager pm, String packageName) {
        try {
            Drawable icon = pm.getApplicationIcon(packageName);

            if (icon instanceof BitmapDrawable) {
                return ((BitmapDrawable) icon).getBitmap();
            } else if (icon instanceof AdaptiveIconDrawable) {
                // Layer 0 is drawn first, so the background sits under the foreground.
                Drawable[] layers = new Drawable[2];
                layers[0] = ((AdaptiveIconDrawable) icon).getBackground();
                layers[1] = ((AdaptiveIconDrawable) icon).getForeground();

                LayerDrawable layerDrawable = new LayerDrawable(layers);

                // The bitmap takes the LayerDrawable's intrinsic size, the larger of the two
                // layers. A non-positive size makes createBitmap throw IllegalArgumentException,
                // which is not caught here and reaches showDailyNotification's catch.
                Bitmap bitmap = Bitmap.createBitmap(
                        layerDrawable.getIntrinsicWidth(),
                        layerDrawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888
                );

                Canvas canvas = new Canvas(bitmap);
                // Stretching the layers to the whole canvas makes them fill the bitmap instead of
                // drawing at their own bounds.
                layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                layerDrawable.draw(canvas);

                return bitmap;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws a view into a new bitmap of its current size, or returns null for a null view. The
     * view must be laid out: a width or height of 0 makes createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap captureViewBitmap(View view) {
        if (view != null) {
            Bitmap screenshot = Bitmap.createBitmap(
                    view.getWidth(),
                    view.getHeight(),
                    Bitmap.Config.ARGB_8888
            );

            Canvas canvas = new Canvas(screenshot);

            Drawable background = view.getBackground();
            // A view with no background gets a white base, so its transparent pixels come out
            // white instead of clear.
            if (background != null) {
                background.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE); // Default background if none
            }

            view.draw(canvas);

            return screenshot;
        }
        return null;
    }

    /**
     * onSyncStarted fires at once on the calling thread, the local app details are cleared on a
     * separate thread, and the mapping document is read without waiting for that clear. Completion
     * is reported by AppDetailSyncListener through the same callback.
     */
    public static void syncAppDetails(final int appId, final String language, final List list, final AppDetailSyncCallback inSyncListener) {

        inSyncListener.onSyncStarted();
        final FirebaseFirestore firestore = GlobalApplication.getFirestore();

        ExecutorService executorService = Executors.newSingleThreadExecutor();

        executorService.execute(new Runnable() {
            @Override
            public void run() {
                flushPendingData();
            }
        });
        // shutdown() after execute() lets the one task finish and then releases the thread.
        executorService.shutdown();


        // For appId 7 the path is /app_detail/7/mapping/app_list.
        firestore
                .document("/app_detail/" + appId + "/mapping/app_list")
                .get().addOnCompleteListener(new AppDetailSyncListener(appId, language,firestore,list,inSyncListener));
    }

    /**
     * Reads every document in the user's remote favourite collection and passes the result to
     * onFavouritesLoaded, the step after the upload in the favourite sync chain.
     */
    private static void loadFavouriteIds(String userId, FirebaseFirestore firestore, SyncListener listener) {
        firestore.collection("user_contribution")
                .document("dict")
                .collection("user_collection")
                .document(userId)
                .collection("favourite_collection")
                .get()
                .addOnCompleteListener(task -> onFavouritesLoaded(listener, task));
    }

    /**
     * Returns the signed-in user's uid, or null when no one is signed in or the lookup throws.
     */
    public static String getUserId() {
        String userId = null;
        try {
            if (FirebaseAuth.getInstance() != null) {
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                if (currentUser != null) {
                    userId = currentUser.getUid();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userId;
    }

    /**
     * Null when signed out or when the account has no photo URL.
     */
    public static String getUserPhotoUrl() {
        String userImage = null;
        if (FirebaseAuth.getInstance() != null) {
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

            if (currentUser != null && currentUser.getPhotoUrl() != null) {
                userImage = currentUser.getPhotoUrl().toString();
            }
        }

        System.out.println("User Image:" + userImage);
        return userImage;
    }

    /**
     * Uses the first non-empty value among display name, email and phone number. When all three
     * are empty, it returns "Guest" only if isAnonymous() is true, and null otherwise.
     */
    public static String getUserDisplayName() {
        String displayUserName = null;
        if (FirebaseAuth.getInstance() != null) {
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

            if (currentUser != null) {
                if (!TextUtils.isEmpty(currentUser.getDisplayName())) {
                    displayUserName = currentUser.getDisplayName();
                } else if (!TextUtils.isEmpty(currentUser.getEmail())) {
                    displayUserName = currentUser.getEmail();
                } else if (!TextUtils.isEmpty(currentUser.getPhoneNumber())) {
                    displayUserName = currentUser.getPhoneNumber();
                } else if (currentUser.isAnonymous()) {
                    displayUserName = "Guest";
                }
            }
        }

        System.out.println("username :- " + displayUserName);
        return displayUserName;
    }

    /**
     * Marks the status as requested before the read, so the flag records the attempt whatever the
     * outcome. A failed task makes getResult() throw and a non-Boolean field makes the cast throw;
     * both are printed, and the stored status is not written.
     */
    public static void fetchImageEnableStatus(final Context context) {
        AppSharedPreferences.setHitForImageStatusFromFirebase(context, true);

        FirebaseFirestore firebaseFirestore = GlobalApplication.getFirestore();
        firebaseFirestore
                .document("/image_enable_status/dict/entity_image_enable/status")
                .get()
                .addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Task task) {
                        try {
                            DocumentSnapshot statusDocument = (DocumentSnapshot) task.getResult();
                            Boolean imageStatusFromFirebase = (Boolean) statusDocument.get("status");
                            System.out.println("firebase image status :- " + imageStatusFromFirebase);
                            AppSharedPreferences.setImageStatusFromFirebase(context, imageStatusFromFirebase);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Creates the instance on the first call and fetches analytics with that call's context; later
     * calls return the same instance and ignore their context.
     */
    public static DictionaryHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DictionaryHelper();
            analytics = FirebaseAnalytics.getInstance(context);
        }

        return instance;
    }

    /**
     * The context must be a DrawerHost, which is cast and registered to receive purchase updates;
     * any other context throws ClassCastException. On a successful connection, response code 0,
     * the owned purchases are fetched; any other code, or a disconnect, is only logged, with no
     * retry.
     */
    private void queryPurchasedInApps(final Context context) {

        final BillingClient billingClient = BillingClient.newBuilder(context)
                .setListener((DrawerHost) context)
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    Log.i(
                            "InApp",
                            "getPurchasedInApps at Home Activity onBillingSetupFinished() response: "
                                    + billingResult.getResponseCode()
                    );
                    fetchPurchases(context, billingClient);
                } else {
                    Log.w(
                            "InApp",
                            "getPurchasedInApps at Home Activity  onBillingSetupFinished() error code: "
                                    + billingResult.getResponseCode()
                    );
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.w("InApp", "getPurchasedInApps at Home Activity onBillingServiceDisconnected()");
            }
        });
    }

    /**
     * Converts with the display density and truncates toward zero: 10 dp at density 2.75 is 27.5,
     * returned as 27.
     */
    public static int dpToPx(Context context, int dp) {
        float r1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return (int) r1;
    }

    /**
     * Looks up the download whose id downloadImages saved under downloadId; with none saved, the
     * id is 0. Paused, pending and running count as running; a finished or failed download, a
     * missing row, or any exception gives false.
     */
    public static boolean isDownloadRunning(Context context) {
        boolean isDownloadRunning = false;
        final SharedPreferences sp = context.getSharedPreferences("myPref", context.MODE_PRIVATE);
        try {

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(sp.getLong("downloadId", 0));
            Cursor cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);

                if (DownloadManager.STATUS_PAUSED == cursor.getInt(columnIndex)
                        || DownloadManager.STATUS_PENDING == cursor.getInt(columnIndex)
                        || DownloadManager.STATUS_RUNNING == cursor.getInt(columnIndex)) {
                    isDownloadRunning = true;
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isDownloadRunning;
    }

    /**
     * Reads the isExtracting flag from myPref; it is false until some code sets it.
     */
    public static boolean isExtracting(Context context) {
        final SharedPreferences sp = context.getSharedPreferences("myPref", context.MODE_PRIVATE);
        if (sp.getBoolean("isExtracting", false))
            return true;
        else
            return false;
    }

    /**
     * The same connectivity test as checkNetwork, without its toast or exception handling.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * Null or empty input is false; otherwise the platform's email pattern must match the whole
     * text.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * The whole text must be 6 to 24 characters drawn from letters, digits and ! @ # $. So "abc12"
     * fails with 5 characters, "abc123" passes, and "abc 123" fails on the space.
     */
    public static boolean isValidPassword(CharSequence target) {
        Pattern p = Pattern.compile("[a-zA-Z0-9\\!\\@\\#\\$]{6,24}");
        return !TextUtils.isEmpty(target) && p.matcher(target).matches();
    }

    private static void logSaveResult(Task task) {
        if (task.isSuccessful()) {
            System.out.println("Data saved word..");
        } else {
            System.out.println("Data not saved :" + task.getException());
        }
    }

    /**
     * The dialog is dismissed first. Email sign-in then opens only when getCurrentUser() is null or getCurrentUser().isAnonymous() is
     * true; in every other case the dismiss is all that happens.
     */
    private static void onSignInClick(Dialog dialog, Context context, View v) {
        dialog.dismiss();

        if (FirebaseAuth.getInstance().getCurrentUser() == null)
            ActionBarImplementation.openEmailSignIn(context);
        else if (FirebaseAuth.getInstance().getCurrentUser().isAnonymous())
            ActionBarImplementation.openEmailSignIn(context);
    }

    private static void onCancelClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void logRemoveResult(Task task) {
        if (task.isSuccessful()) {
            System.out.println("Data saved word removed");
        } else {
            System.out.println("Data not saved :" + task.getException());
        }
    }

    /**
     * A failure to clear is printed and not reported to the sync callback.
     */
    private static void flushPendingData() {
        try {
            AppSessionManager.getInstance().clearAppDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread, where syncFavourites posts it, and always reports success.
     */
    private static void refreshFavourites(SyncListener listener) {
        System.out.println("Favourites Refresh called");
        listener.onSyncSucceeded();
    }

    /**
     * Reconciles the local favourites with the remote documents in two passes. First every remote
     * id is stored locally: updated if present, otherwise added with 0 as the first argument. Then
     * every local id with no remote document is removed. Example: remote {3, 5} and local {3, 5,
     * 8} leaves local {3, 5}. Each document needs a numeric entity_id; otherwise parsing throws on
     * this background thread and no listener callback follows.
     */
    private static void syncFavourites(Task task, SyncListener listener) {

        for (DocumentSnapshot document : (QuerySnapshot) task.getResult()) {

            int entityId = Integer.parseInt(document.get("entity_id").toString());

            if (AppSessionManager.getInstance().isFavouriteStored(entityId) == true) {
                AppSessionManager.getInstance().updateFavourite(entityId);
            } else {
                AppSessionManager.getInstance().addFavourite(0, entityId);
            }
        }

        // Read after the first pass, so it includes the ids just added, and the second pass keeps
        // them.
        ArrayList<Integer> list = AppSessionManager.getInstance().getFavouriteIds();

        // isDataFound ends true only when the local id matched no remote document: each mismatch
        // sets it, and a match resets it and stops the scan.
        boolean isDataFound = false;
        for (int i = 0; i < list.size(); i++) {

            for (DocumentSnapshot document : (QuerySnapshot) task.getResult()) {

                int entityId = Integer.parseInt(document.get("entity_id").toString());

                if ((list.get(i)) == entityId) {
                    isDataFound = false;
                    break;
                } else {
                    isDataFound = true;
                }
            }

            // With no remote documents the inner loop never runs, so this forces removal: an empty
            // remote collection empties the local favourites.
            if (((QuerySnapshot) task.getResult()).size() == 0) {
                isDataFound = true;
            }


            if (isDataFound == true) {
                if (AppSessionManager.getInstance().isFavouriteStored(list.get(i))) {
                    AppSessionManager.getInstance().removeFavourite(list.get(i));
                }
                System.out.println("saved data removed: " + list.get(i));
            } else {
                System.out.println("data Found in db: " + list.get(i));
            }
        }

        // Marked synced once the local store is reconciled, before the listener hears of it.
        GlobalApplication.isFavouritesSynced = true;

        // Posting to the main looper puts the listener call on the UI thread, after a fixed 200 ms
        // delay.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            refreshFavourites(listener);
        }, 200);
    }

    /**
     * On success the reconciliation moves to a new background thread, and a failed read reports
     * onSyncFailed. The catch covers only starting that thread; errors inside syncFavourites
     * happen on the other thread and never reach it.
     */
    private static void onFavouritesLoaded(SyncListener listener, Task task) {
        if (task.isSuccessful()) {

            try {
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(() -> syncFavourites(task, listener));
                executorService.shutdown();
            } catch (Exception e) {
                e.printStackTrace();
                listener.onSyncFailed();
            }

        } else {
            System.out.println("Error getting documents: " + task.getException());
            listener.onSyncFailed();
        }
    }

    /**
     * Installed by setCrashHandler as the handler for every thread. It prints the stack trace and
     * then hands the exception on to the platform's own crash handling.
     */
    private static void onUncaughtException(Thread thread, Throwable throwable) {
        throwable.printStackTrace();
        if (platformHandler != null)
            platformHandler.uncaughtException(thread, throwable);
    }

    /**
     * Success means the review flow finished, not that the user left a rating; the Play review API
     * does not report that.
     */
    private static void logReviewResult(Task task) {
        if (task.isSuccessful()) {
            System.out.println("InAppReview : Rate App : launchReviewFlow successful");
        } else {
            System.out.println("InAppReview : Rate App : launchReviewFlow not successful, exception:" + task.getException());
        }
    }

    /**
     * The counter goes up before the flow launches, so every attempt that got a ReviewInfo counts
     * toward the limit of 10, whether or not a prompt appeared. The context must be an Activity
     * for the cast.
     */
    private static void requestReview(android.content.SharedPreferences.Editor editor,
                                      int showCount,
                                      ReviewManager reviewManager,
                                      Context context,
                                      ReviewInfo reviewInfo) {
        editor.putInt("sp_inapp_review_show_counter",showCount+1).apply();
        Task flow = reviewManager.launchReviewFlow((Activity) context, reviewInfo);
        flow.addOnCompleteListener(task -> logReviewResult(task));
    }

    /**
     * Falls back to the store page: the market: link opens the store app, and if no activity
     * handles it the web page opens instead. Offline, nothing opens and checkNetwork shows its
     * network toast.
     */
    private static void onReviewFailed(Context context, Exception e) {
        System.out.println("InAppReview : Rate App : task not successful, exception:" + e);
        if (checkNetwork(context, Boolean.TRUE, null)) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
        }
    }

    /**
     * Goes on whether or not the upload batch succeeded, so the remote read and the local
     * reconciliation always follow.
     */
    private static void onContributionsSaved(String userId, FirebaseFirestore firestore, SyncListener listener, Task task) {
        if (task.isSuccessful()) {
            System.out.println("Data saved non sync ids");
        } else {
            System.out.println("Data not saved :" + task.getException());
        }

        loadFavouriteIds(userId, firestore, listener);
    }

    /**
     * Moves the old user's favourites to the new user. Once the old collection has been read, the
     * old profile documents are deleted at once, whether or not the read succeeded. With
     * fromManageAccounts true, the entries are read but not uploaded, and onMigrated is called
     * directly. Exceptions thrown while setting up the read are printed, and the listener is not
     * called.
     */
    public static void migrateUserData(final String oldId, final String newId, final String userName,
                                       final boolean fromManageAccounts, final MigrationListener updateListener) {

        try {
            final FirebaseFirestore firebaseFirestore = GlobalApplication.getUserFirestore();

            CollectionReference userFavourite = firebaseFirestore
                    .collection("user_contribution")
                    .document("dict")
                    .collection("user_collection");

            final DocumentReference newUserDoc = userFavourite.document(newId);
            DocumentReference userDoc = userFavourite.document(oldId);

            final CollectionReference newCollection = newUserDoc.collection("favourite_collection");
            final CollectionReference oldCollection = userDoc.collection("favourite_collection");

            Task task = oldCollection.get();
            task.addOnCompleteListener(new OnCompleteListener() {

                @Override
                public void onComplete(Task task) {

                    deleteOldUserData(firebaseFirestore, oldId);
                    if (task.isSuccessful()) {
                        final ArrayList<FavouriteEntry> favouriteists = new ArrayList<>();

                        // Uploading happens only when the read returned at least one document; an
                        // empty collection ends with onMigrated.
                        if (((QuerySnapshot) task.getResult()).size() > 0) {

                            for (DocumentSnapshot document : (QuerySnapshot) task.getResult()) {

                                try {
                                    FavouriteEntry abstractWordDocument = new FavouriteEntry();
                                    // A missing entity_id becomes 0, while the other fields are
                                    // built as "" + value, so a missing app_name is stored as the
                                    // text "null". A non-numeric entity_id skips that document.
                                    abstractWordDocument.setEntityId(document.get("entity_id") == null ? 0 : Integer.parseInt(document.get("entity_id").toString()));
                                    abstractWordDocument.setAppId("" + document.get("app_id"));
                                    abstractWordDocument.setAppName("" + document.get("app_name"));
                                    abstractWordDocument.setEntityImage("" + document.get("entity_image"));
                                    abstractWordDocument.setEntityName("" + document.get("entity_name"));
                                    abstractWordDocument.setEntityTableName("" + document.get("entity_table_name"));
                                    // The flag comes from the user signed in now, not from the old
                                    // account. getCurrentUser() must be non-null here, or this throws
                                    // NullPointerException.
                                    int guestFlag = FirebaseAuth.getInstance().getCurrentUser().isAnonymous() ? 1: 0;

                                    abstractWordDocument.setGuestFlag(guestFlag);
                                    favouriteists.add(abstractWordDocument);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!fromManageAccounts)
                                uploadMigratedEntries(favouriteists, firebaseFirestore, newCollection, oldCollection, oldId, newId, fromManageAccounts, updateListener);
                            else
                                updateListener.onMigrated();
                        } else {
                            System.out.println("No data to update to new user");
                            updateListener.onMigrated();
                        }
                    } else {
                        System.out.println("Get Data to update new user :: FAILED");
                        updateListener.onMigrationFailed(task.getException());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All entries go into one batch, and a Firestore batch holds at most 500 writes, so a longer
     * list makes the commit fail. The same-named old documents are passed to delete() only after the
     * commit succeeds.
     */
    private static void uploadMigratedEntries(final ArrayList<FavouriteEntry> favouriteists, final FirebaseFirestore firebaseFirestore, final CollectionReference newCollection, final CollectionReference oldCollection, final String oldId, final String newId, final boolean fromManageAccounts, final MigrationListener updateListener) {
        final ArrayList<DocumentReference> oldDocuments = new ArrayList<>();

        WriteBatch batch = firebaseFirestore.batch();

        for (int i = 0; i < favouriteists.size(); i++) {
            FavouriteEntry abstractWordContribution = favouriteists.get(i);
            // Old and new documents share this id, for example entity_master_42 for entity 42,
            // which is how the matching old document is found to delete.
            String abstractWord = "entity_master_" + abstractWordContribution.getEntityId();

            Map<String, Object> objectMap = abstractWordContribution.toMap();

            batch.set(newCollection.document(abstractWord), objectMap);
            oldDocuments.add(oldCollection.document(abstractWord));
        }

        batch.commit()
                .addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Task task) {
                        if(task.isSuccessful()) {
                            System.out.println("Data updated to new user");

                            // Deletes are fired without waiting; onMigrated is called straight
                            // after, and a failed delete is not reported.
                            for (final DocumentReference documentReference : oldDocuments) {
                                documentReference.delete().addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                    }
                                });
                            }

                            updateListener.onMigrated();
                        }else {
                            System.out.println("Data updated to new user :: FAILED");
                            updateListener.onMigrationFailed(task.getException());
                        }
                    }
                });
    }

    /**
     * Deletes two documents under user_detail/<userId>: profile/login_info and app_collection/21.
     * Only successes are logged. Deleting a document leaves any subcollections under it in place.
     */
    private static void deleteOldUserData(FirebaseFirestore firebaseFirestore, String userId) {
        final CollectionReference userDetail = firebaseFirestore.collection("user_detail");
        final DocumentReference profileDocument = userDetail.document(userId).collection("profile").document("login_info");
        final DocumentReference appCollectionDocument = userDetail.document(userId).collection("app_collection").document("21");

        profileDocument.delete().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                System.out.println("Old Data deleted reference:" + profileDocument.getPath());
            }
        });

        appCollectionDocument.delete().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                System.out.println("Old Data deleted reference1:" + appCollectionDocument.getPath());
            }
        });
    }

    /**
     * Offline, it shows the network toast and returns without opening anything. The toolbar
     * colours come from the customTab colour resources.
     */
    public static void openCustomTab(Context context, String url){

        if (!checkNetwork(context, Boolean.TRUE, null))
            return;

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        builder.setToolbarColor(ContextCompat.getColor(context, R.color.customTabToolbar)).setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.customTabSecondaryToolbar));
        builder.setShowTitle(true);

        CustomTabsIntent customTabsIntent = builder.build();

        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    /**
     * On code 0, finding the SKU compared below stores the raw purchase list, sets premium through
     * refreshAdBannerState, and sets the billing flag. endConnection() is called once the list has been
     * handled. On any other code, the query is re-issued at once, with no delay, while
     * getPurchasedInappBillingClient is false.
     */
    private void fetchPurchases(final Context context, final BillingClient billingClient) {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        if (billingResult.getResponseCode() == 0) {
                            // An empty or null list ends the connection and leaves the billing
                            // flag unchanged.
                            if (list == null || list.size() <= 0) {
                                System.out.println("inAppDetail listOfPurchased at home Activity is null  ");
                                billingClient.endConnection();
                            } else {

                                List<InAppDetail> listOfPurchased = new ArrayList<>();

                                for (Purchase purchase : list) {
                                    // Only the first product of each purchase becomes its SKU, and
                                    // the fifth field is left empty.
                                    InAppDetail inAppDetail = new InAppDetail(
                                            purchase.getOrderId(),
                                            purchase.getPurchaseToken(),
                                            purchase.getProducts().get(0),
                                            String.valueOf(purchase.getPurchaseTime()),
                                            "",
                                            purchase.isAcknowledged()
                                    );
                                    Log.i("inAppDetail", "getinAppDetailDetailsFromFirebaseCardClick: " + "inAppDetail detail :- sku = " + inAppDetail.getSku() + ", purchaseTime = " + inAppDetail.getPurchaseTime());
                                    listOfPurchased.add(inAppDetail);
                                }

                                if (listOfPurchased.size() > 0) {
                                    // Each entry with the matching SKU, compared
                                    // case-insensitively, repeats the caching, premium and flag
                                    // steps; any other SKU is only logged. The raw list is cached
                                    // whole, not just the matching purchases.
                                    for (int i = 0; i < listOfPurchased.size(); i++) {
                                        if (listOfPurchased.get(i).getSku().equalsIgnoreCase("com.ma.dictionary.premiumuser")) {
                                            PurchaseCache.setPurchases(list);

                                            DictionaryHelper.getInstance(context).refreshAdBannerState(listOfPurchased, context);
                                            AppSharedPreferences.setPurchasedInappBillingClient(context, true);
                                        } else {
                                            System.out.println("inAppDetail listOfPurchased not purcased inApp for app unlock. ");
                                        }
                                    }
                                }
                                billingClient.endConnection();
                            }
                        } else {
                            System.out.println("inAppDetail listOfPurchased at home Activity is respone code not get ");
                            if (!AppSharedPreferences.getPurchasedInappBillingClient(context))
                                fetchPurchases(context,billingClient);
                            else
                                billingClient.endConnection();
                        }
                    }
                });
    }

    public static int getNotificationIconRes() {
        return R.drawable.notification_icon;
    }

    /**
     * Applies to all threads of the process; the handler set before it still runs after it.
     */
    public static void setCrashHandler() {
        // The identity check stops a second call from saving crashHandler as platformHandler,
        // which would make onUncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != crashHandler)
            platformHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    /**
     * Reports onSaveStarted, builds the document path, and then either queues the contribution
     * locally (offline) or writes it to Firestore (online). The context must be an Activity,
     * because the online listeners are bound to it.
     */
    public static void saveContribution(final Context context,
                                        String contributionSource,
                                        ContributionData contributionData,
                                        final ContributionListener listener) {

        System.out.println("Contribute FireStore : " + "saveContributionToFireStore");

        listener.onSaveStarted();

        FirebaseFirestore firebaseFirestore = GlobalApplication.getContributionFirestore();

        String app_id = "21";
        String rootNode = "Ingredients_";

        String collection_name = rootNode + app_id;

        // When signed out, the uid comes from the firebase_user_id preference; if that is absent
        // too, uid stays null and the path contains the text null.
        String uid = getUserId();
        if (uid == null){
            System.out.println("add user id from sharepreference."+ ActionBarImplementation.getPreferences(context).getString("firebase_user_id", null));
            uid = ActionBarImplementation.getPreferences(context).getString("firebase_user_id", null);
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String datetime = simpleDateFormat.format(new Date());

        String timeStamp = String.valueOf(System.currentTimeMillis());

        // The document name is the time in ms, the subName with underscores turned into hyphens,
        // and the id, joined by underscores. Example: time T, subName red_apple, id 12 gives
        // T_red-apple_12, so the subName adds no extra underscores.
        String document_name = timeStamp + "_" + contributionData.getSubName().replace("_", "-") + "_" + contributionData.getId();

        DocumentReference oDocumentReference = firebaseFirestore.document("/user_contribution/android/"+ contributionSource +"/"+ collection_name + "/users/" + uid + "/contributions/" + document_name + "/");

        Map<String, Object> contributionObject = contributionData.toMap();

        // Offline: keep the contribution in the local database for a later upload.
        if (!checkNetwork(context, Boolean.FALSE, "")) {
            // The queued row stores the contribution text, status 0, the source, the document name
            // computed now, and the subName; onSaved is reported although nothing has reached the
            // server yet.
            String contributionID = contributionData.getContributionText();

            System.out.println("Contribute FireStore : " + "Added contribution in  db");

            AppSessionManager.getInstance().insertPendingContribution(contributionID, 0, contributionSource, document_name, contributionData.getSubName(), "");

            listener.onSaved();

            return;
        }

        // Listeners registered with an Activity are removed when it stops, so if it stops before
        // the write finishes, neither callback runs. onSaved fires only on success, and a failure
        // goes to onSaveFailed.
        oDocumentReference.set(contributionObject)
                .addOnCompleteListener(((Activity) context), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            listener.onSaved();
                            Log.d("FireStore", "Added contribution");
                            System.out.println("Contribute FireStore : " + "Added contribution");
                        }
                    }
                })
                .addOnFailureListener(((Activity) context), new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        listener.onSaveFailed();
                        System.out.println("Contribute FireStore : " + "Error adding contribution");
                        Log.w("FireStore", "Error adding contribution", exception);
                    }
                });
    }

    /**
     * A null list is ignored; any other list, even an empty one, goes to makeCallForBulkAdd.
     */
    public static void savePendingContributions(Context context, List<PendingContribution> _listOfContribution)
    {

        System.out.println("Contribute FireStore : " + "savePendingContributionToFireStore");

        if (_listOfContribution == null)
            return;

        FirebaseFirestore firebaseFirestore = GlobalApplication.getContributionFirestore();
        makeCallForBulkAdd(firebaseFirestore, context, _listOfContribution);
    }

    /**
     * Turns each queued contribution into a field map and writes them all in one batch, deleting
     * the queued rows only after the commit succeeds. Contribution text is key#value pairs joined
     * by |. Example: "Color#Red|size#Big" gives the entries color#Red and size#Big, and the map
     * {color=Red, size=Big}.
     */
    private static void makeCallForBulkAdd(FirebaseFirestore firebaseFirestore, Context context, List<PendingContribution> _listOfContribution) {

        WriteBatch batch = firebaseFirestore.batch();
        String app_id = "21";
        String rootNode = "Ingredients_";

        String collection_name = rootNode + app_id;

        String uid = getUserId();
        if (uid == null){
            System.out.println("add user id from sharepreference. savePendingContributionToFireStoreOffline "+ ActionBarImplementation.getPreferences(context).getString("firebase_user_id", null));
            uid = ActionBarImplementation.getPreferences(context).getString("firebase_user_id", null);
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String datetime = simpleDateFormat.format(new Date());

        List<Object> listOfSuffixRules = new ArrayList<>();
        List<Object> listOfPrefixRules = new ArrayList<>();
        List<Object> listOfSpellingRules = new ArrayList<>();
        final List<Integer> listOfIds = new ArrayList<>();

        for (PendingContribution contributionPending : _listOfContribution) {

            String contribution = contributionPending.getContribution();
            String category = contributionPending.getCategory();
            String documentName = contributionPending.getDocumentName();
            Map<String, Object> ingredient = new LinkedHashMap<>();

            String splitFlag = "|";
            String splitFlag_ = "#";
            String[] spiltData;
            String key = "";

            // Only text containing | is parsed; text with # but no | adds no parsed fields, just
            // the user name.
            if (contribution.contains("|")
                    || contribution.contains("#")) {

                if (contribution.contains(splitFlag)) {
                    // The | is escaped because split() takes a regular expression, where a bare |
                    // is an empty alternative that would split between every character.
                    spiltData = contribution.split("\\|");


                    // Lower-case the first character of every entry.
                    for (int i = 0; i < spiltData.length; i++) {
                        String s = spiltData[i];

                        // Every entry between | signs must be non-empty, or charAt(0) throws
                        // StringIndexOutOfBoundsException and the upload stops.
                        char index0Char = s.charAt(0);

                        String firstChar_ = String.valueOf(index0Char);

                        firstChar_ = firstChar_.toLowerCase();

                        String restOfString = s.substring(1);

                        spiltData[i] = firstChar_ + restOfString;


                    }

                    // Each entry holds alternating key#value parts.
                    String value = "";
                    for (String s : spiltData) {
                        System.out.println(s);
                        String spiltDataByFirstHash[] = s.split(splitFlag_);
                        // Even-indexed parts set the key and odd ones the value, and only the last
                        // key and value of an entry are put: "a#1#b#2" adds b=2 only.
                        for (int i = 0; i < spiltDataByFirstHash.length; i++) {

                            if (i % 2 == 0) {
                                System.out.println("Split check : " + spiltDataByFirstHash[i]);
                                key = spiltDataByFirstHash[i];
                            } else {
                                System.out.println("Split check : " + spiltDataByFirstHash[i]);
                                value = spiltDataByFirstHash[i];
                            }
                            System.out.println("Split check");

                        }
                        ingredient.put(key, value);

                    }


                }
            }
            // The name from getUserDisplayName is added as _user_name when one is available.
            String _user_name = DictionaryHelper.getUserDisplayName();
            if (_user_name != null) {
                ingredient.put("_user_name", _user_name);
            }

            System.out.println("userName :- " + ingredient.get("_user_name"));

            // Each id is kept so its queued row can be deleted once the batch commits.
            listOfIds.add(contributionPending.getId());

            DocumentReference oDocumentReference = firebaseFirestore
                    .document("/user_contribution/android/" + category + "/"+ collection_name + "/users/" + uid + "/contributions/"+ documentName + "/");

            batch.set(oDocumentReference, ingredient);
        }


        // Offline, it returns after building the batch: nothing is sent, every queued row stays
        // for the next attempt, and no toast is shown.
        if (!checkNetwork(context, Boolean.FALSE, ""))
            return;

        batch.commit()
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        System.out.println("Spending Contribution  Added contribution");
                        System.out.println("Split check : " + "Added contribution");
                        System.out.println("Contribute FireStore : " + "Added contribution");
                        Log.d("Split check", "Added contribution");
                        // Only a successful commit deletes the queued rows; on failure they stay
                        // queued and the error is only logged.
                        if(listOfIds != null && listOfIds.size() >0)
                        {
                            for (int i = 0; i < listOfIds.size(); i++)
                            {
                                AppSessionManager.getInstance().deletePendingContribution(listOfIds.get(i));
                                System.out.println("delete all contribute data.");
                            }
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        System.out.println("Split check : " + "Error adding contribution");
                        Log.w("Split check", "Error adding contribution", exception);
                    }
                });
    }

    /**
     * Writes the document "entity_master_<id>" for the signed-in user and does nothing when signed
     * out. getCurrentUser() must be non-null for the flag read below.
     */
    public static void addFavouriteEntity(EntityListItem entity, String appName) {

        String userId = getUserId();

        if (userId == null)
            return;

        try {
            final FirebaseFirestore firebaseFirestore = GlobalApplication.getUserFirestore();
            CollectionReference userFavourite = firebaseFirestore.collection("user_contribution")
                    .document("dict").collection("user_collection");

            String appId = "21";

            String abstractWord = "entity_master_"+entity.getId();

            FavouriteEntry abstractWordContribution = new FavouriteEntry();
            abstractWordContribution.setEntityId(entity.getId());
            abstractWordContribution.setEntityName(entity.getName());
            abstractWordContribution.setEntityImage(entity.getImage());
            abstractWordContribution.setEntityTableName("entity_master");
            abstractWordContribution.setAppName(appName);
            abstractWordContribution.setAppId(appId);
            int guestFlag = FirebaseAuth.getInstance().getCurrentUser().isAnonymous() ? 1 : 0;
            abstractWordContribution.setGuestFlag(guestFlag);
            Map<String, Object> objectMap = abstractWordContribution.toMap();

            // set() replaces any existing document with this id, so adding the same entity twice
            // leaves one document.
            Task<Void> task = userFavourite
                    .document(userId)
                    .collection("favourite_collection")
                    .document(abstractWord)
                    .set(objectMap);

            task.addOnCompleteListener(task1 -> logSaveResult(task1));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a long, centred toast coloured to the theme stored under SYSTEMDEFAULT in myPref:
     * DARKMODE and LIGHTMODE pick those colours, and any other value follows the system night
     * mode. When the system mode is neither night nor day, no colours are set.
     */
    public static void showStyledToast(String s, Context c) {
        SharedPreferences sp = c.getSharedPreferences("myPref", c.MODE_PRIVATE);
        Toast t = Toast.makeText(c, s, Toast.LENGTH_LONG);
        try{
            t.setGravity(Gravity.CENTER, 0, 0);
           View toastView = t.getView();


            // now lets change our text color
            TextView messageTextView = (TextView) toastView.findViewById(android.R.id.message);
            if (sp.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
                System.out.println("Theme :  dark theme");
                messageTextView.setTextColor(c.getResources().getColor(R.color.toastTextDark));
                // now lets change our background
                toastView.getBackground().setColorFilter(c.getResources().getColor(R.color.toastBackgroundDark), PorterDuff.Mode.SRC_IN);
            } else if (sp.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
                System.out.println("Theme : light theme");
                messageTextView.setTextColor(c.getResources().getColor(R.color.toastTextLight));
                // now lets change our background
                toastView.getBackground().setColorFilter(c.getResources().getColor(R.color.toastBackgroundLight), PorterDuff.Mode.SRC_IN);
            } else {
                System.out.println("Theme : system default");
                if ((c.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    System.out.println("Theme : system default : dark theme");
                    messageTextView.setTextColor(c.getResources().getColor(R.color.toastTextDark));
                    // now lets change our background
                    toastView.getBackground().setColorFilter(c.getResources().getColor(R.color.toastBackgroundDark), PorterDuff.Mode.SRC_IN);
                } else if ((c.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                    System.out.println("Theme : system default : light theme");
                    messageTextView.setTextColor(c.getResources().getColor(R.color.toastTextLight));
                    // now lets change our background
                    toastView.getBackground().setColorFilter(c.getResources().getColor(R.color.toastBackgroundLight), PorterDuff.Mode.SRC_IN);
                }
            }
        }catch (Resources.NotFoundException |NullPointerException e){
            // If getView() returns null or a colour resource is missing, the exception is printed
            // and the toast shows with default styling.
            e.printStackTrace();
            System.out.println("Toast exception :- "+e);
        }
        // show() sits outside the try, so the toast appears even when styling failed.
        t.show();

    }

    /**
     * Shrinks the view to 80% and back over 450 ms at constant speed. The listener hears start and
     * finish; a cancelled animator also calls onAnimationEnd, so onAnimationFinished fires on
     * cancel too.
     */
    public static void animatePulse(View boundView, final DetailListener exitAnimListener) {
        ObjectAnimator aniScaleUp = ObjectAnimator.ofPropertyValuesHolder(boundView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.8f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.8f, 1.0f));
        aniScaleUp.setDuration(450).setInterpolator(new LinearInterpolator());
        aniScaleUp.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                exitAnimListener.onAnimationStarted();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                exitAnimListener.onAnimationFinished();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        aniScaleUp.start();
    }

    /**
     * Same styling as showStyledToast, but the text comes from a string resource.
     */
    public static void showStyledToastRes(int stringRes, Context c) {
        SharedPreferences sp = c.getSharedPreferences("myPref", c.MODE_PRIVATE);
        final Toast t = Toast.makeText(c, stringRes, Toast.LENGTH_LONG);

        try{
            t.setGravity(Gravity.CENTER, 0, 0);
            View toastView = t.getView();


            // now lets change our text color
            TextView messageTextView = (TextView) toastView.findViewById(android.R.id.message);
            if (sp.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("DARKMODE")) {
                System.out.println("Theme :  dark theme");
                messageTextView.setTextColor(c.getResources().getColor(R.color.toastTextDark));
                // now lets change our background
                toastView.getBackground().setColorFilter(c.getResources().getColor(R.color.toastBackgroundDark), PorterDuff.Mode.SRC_IN);
            } else if (sp.getString("SYSTEMDEFAULT", "SYSTEMDEFAULT").equalsIgnoreCase("LIGHTMODE")) {
                System.out.println("Theme : light theme");
                messageTextView.setTextColor(c.getResources().getColor(R.color.toastTextLight));
                // now lets change our background
                toastView.getBackground().setColorFilter(c.getResources().getColor(R.color.toastBackgroundLight), PorterDuff.Mode.SRC_IN);
            } else {
                System.out.println("Theme : system default");
                if ((c.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    System.out.println("Theme : system default : dark theme");
                    messageTextView.setTextColor(c.getResources().getColor(R.color.toastTextDark));
                    // now lets change our background
                    toastView.getBackground().setColorFilter(c.getResources().getColor(R.color.toastBackgroundDark), PorterDuff.Mode.SRC_IN);
                } else if ((c.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                    System.out.println("Theme : system default : light theme");
                    messageTextView.setTextColor(c.getResources().getColor(R.color.toastTextLight));
                    // now lets change our background
                    toastView.getBackground().setColorFilter(c.getResources().getColor(R.color.toastBackgroundLight), PorterDuff.Mode.SRC_IN);
                }
            }
        }catch (Resources.NotFoundException |NullPointerException e){
           e.printStackTrace();
            System.out.println("Toast exception :- "+e);
        }

        t.show();
    }

    /**
     * Rocks the view about its pivot, with swings that shrink from 10 to 8 to 6 degrees each side
     * and return to 0 between swings, over 1200 ms that slow toward the end.
     */
    public static void animateShake(View boundView, final DetailListener exitAnimListener) {
        ObjectAnimator aniShake = ObjectAnimator.ofFloat(boundView, View.ROTATION, -10f, 0f, 10f, 0f, -8f, 0f, 8f, 0f, -6f, 0f, 6f, 0f);
        aniShake.setDuration(1200);
        aniShake.setInterpolator(new DecelerateInterpolator(2f));
        aniShake.start();
        aniShake.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                exitAnimListener.onAnimationStarted();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                exitAnimListener.onAnimationFinished();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        aniShake.start();
    }

    /**
     * Asks for an in-app review only while the appirater flag is set and fewer than 10 attempts
     * have been counted. Example: with the counter at 9 the request goes ahead and requestReview
     * stores 10; the next call only logs. A failed request falls back to the store page through
     * onReviewFailed.
     */
    public static void requestInAppReview(final Context context, String id) {
        SharedPreferences sp = context.getSharedPreferences("myPref", context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = sp.edit();
        int showCount = sp.getInt("sp_inapp_review_show_counter", 0);
        System.out.println("InAppReview called, with count:" + showCount);

        if (AppSharedPreferences.getShowAppirater(context)) {
            if (showCount < 10) {

                ReviewManager reviewManager = ReviewManagerFactory.create(context);
                Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                request.addOnSuccessListener(reviewInfo -> requestReview(editor, showCount, reviewManager, context, reviewInfo))
                        .addOnFailureListener(exception -> onReviewFailed(context, exception));
            } else {
                System.out.println("InAppReview : Rate App : shown max times : " + showCount);
            }
        }
    }

    /**
     * Shows the sign-in dialog in dialogTheme, which the back key can dismiss. Cancel only
     * dismisses, and Email goes through onSignInClick.
     */
    public static void showSignInDialog(Context context) {

        // Apply custom overlay theme
        Dialog dialog = new Dialog(new ContextThemeWrapper(context, R.style.dialogTheme));

        dialog.setContentView(R.layout.sign_in_dialog);

        dialog.setCancelable(true);

        TextView btnGoogle = dialog.findViewById(R.id.googleButton);
        TextView btnEmail = dialog.findViewById(R.id.emailButton);
        TextView btnCancel = dialog.findViewById(R.id.cancelButton);

        btnGoogle.setText(R.string.signInWithGoogle);
        btnEmail.setText("Sign in with Email");
        btnCancel.setText("Cancel");

        final SharedPreferences sp = context.getSharedPreferences("myPref", context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();

        btnCancel.setOnClickListener(v -> onCancelClick(dialog, v));
        btnEmail.setOnClickListener(v -> onSignInClick(dialog, context, v));

        dialog.show();
    }

    public static void showToastMessage(Context context, String message, int length) {
        showStyledToast(message, context);
    }

    /**
     * Returns whether an active network is connected. Only when disconnected and toDisplayToast is
     * true does it show a toast, with msg, or with the network_unavailable string for a null or
     * blank msg. A null toDisplayToast makes the comparison throw, and any exception gives false.
     */
    public static Boolean checkNetwork(Context context, Boolean toDisplayToast, String msg) {

        Boolean isConnected = Boolean.FALSE;

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (isConnected) {
            } else if (toDisplayToast == true) {
                if (msg == null) {
                    msg = "";
                }
                if (msg.trim().equals("")) {
                    msg = context.getResources().getString(R.string.network_unavailable);
                }
                showStyledToast(msg, context);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        return isConnected;
    }

    /**
     * Uploads local favourites and then reloads remote ones. When signed out it reports
     * onSyncFailed. Each entity is written as entity_master_<id> with set(), replacing any
     * document with that id, and Firestore's 500-write batch limit applies here too.
     */
    public static void syncFavouriteList(ArrayList<EntityListItem> entities, final SyncListener listener, String appName) {
        listener.onSyncStarted();

        final String userId = getUserId();

        if (userId == null) {
            listener.onSyncFailed();
            return;
        }

        final FirebaseFirestore firestore = GlobalApplication.getUserFirestore();
        WriteBatch batch = firestore.batch();

        // An empty list still runs the remote half of the sync, so remote favourites still reach
        // the local store.
        if (entities == null || entities.size() <= 0) {
            loadFavouriteIds(userId, firestore, listener);
            return;
        }

        for (int j = 0; j < entities.size(); j++) {

            String abstractWord = "entity_master_" + entities.get(j).getId();

            FavouriteEntry abstractWordContribution = new FavouriteEntry();
            abstractWordContribution.setEntityId(entities.get(j).getId());
            abstractWordContribution.setEntityName(entities.get(j).getName());
            abstractWordContribution.setEntityImage(entities.get(j).getImage());
            abstractWordContribution.setEntityTableName("entity_master");
            abstractWordContribution.setAppName(appName);
            abstractWordContribution.setAppId("21");
            int guestFlag = FirebaseAuth.getInstance().getCurrentUser().isAnonymous() ? 1 : 0;
            abstractWordContribution.setGuestFlag(guestFlag);
            Map<String, Object> objectMap = abstractWordContribution.toMap();

            batch.set(firestore
                    .collection("user_contribution")
                    .document("dict")
                    .collection("user_collection")
                    .document(userId)
                    .collection("favourite_collection")
                    .document(abstractWord), objectMap);
        }
        batch.commit().addOnCompleteListener(task -> onContributionsSaved(userId, firestore, listener, task));
    }

    /**
     * Does nothing while SplashActivity.launchState is non-zero. CLEAR_TOP removes any activities
     * above an existing splash instance in the task.
     */
    public static void redirectToSplash(Activity activityInstance) {

        if (SplashActivity.launchState != 0)
            return;

        Intent intent = new Intent().setClass(activityInstance, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityInstance.startActivity(intent);
    }

    /**
     * The same check and intent as redirectToSplash.
     */
    public static void restartToSplash(Activity activityInstance) {

        if (SplashActivity.launchState != 0)
            return;

        Intent intent = new Intent().setClass(activityInstance, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityInstance.startActivity(intent);
    }

    /**
     * Deletes only the remote document entity_master_<id> and leaves the local store untouched.
     * When signed out it does nothing, and deleting an absent document still succeeds.
     */
    public static void removeFavourite(int entityId) {

        String userId = getUserId();

        if (userId == null)
            return;

        try {
            final FirebaseFirestore firebaseFirestore = GlobalApplication.getUserFirestore();

            String abstractWord = "entity_master_" + entityId;
            firebaseFirestore
                    .collection("user_contribution")
                    .document("dict")
                    .collection("user_collection")
                    .document(userId)
                    .collection("favourite_collection")
                    .document(abstractWord)
                    .delete().addOnCompleteListener((task) -> logRemoveResult(task));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refuses, with a toast, while a recorded download is paused, pending or running, or while the
     * extraction flag is set. Otherwise it enqueues the archive into the app's external files
     * directory as dbimages.zip and saves the download id that isDownloadRunning checks.
     */
    public static void downloadImages(Context context) {

        if (isDownloadRunning(context) || isExtracting(context)) {
            DictionaryHelper.showStyledToast("Downloading in progress. Please try again later.", context);
        } else {
            try {
                final SharedPreferences sp = context.getSharedPreferences("myPref", context.MODE_PRIVATE);
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://storage.example/images/AnimalSet.zip"));
                request.setDescription("Images");
                request.setTitle(context.getString(R.string.app_name));
                request.setDestinationInExternalFilesDir(context, null, "dbimages.zip");
                long downloadId = downloadManager.enqueue(request);
                SharedPreferences.Editor editor = sp.edit();
                editor.putLong("downloadId", downloadId);
                editor.apply();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Null entries are skipped; a null array throws NullPointerException.
     */
    public static void setViewsEnabled(View[] viewsToEnable, boolean isEnabled) {

        for (View view :
                viewsToEnable) {
            if (view == null)
                continue;

            if (isEnabled)
                view.setEnabled(true);
            else
                view.setEnabled(false);
        }
    }

    /**
     * Queries billing only when the login flag is set, getCurrentUser() is non-null and isAnonymous() is false. It stops
     * querying once purchases have been recorded through the billing flag.
     */
    public void checkInAppPurchases(Context context) {
        if (AppSharedPreferences.getIsFirebaseLogin(context)
                && FirebaseAuth.getInstance().getCurrentUser() != null
                && !FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {
            System.out.println("InApp current user login with main id.  inapp data get from billing client.");
            if (!AppSharedPreferences.getPurchasedInappBillingClient(context)) {
                System.out.println("InApp call to getPurchasedInApps.");
                queryPurchasedInApps(context);
            }
        } else {
            System.out.println("InApp current user login with guest id. no inapp data get from billing client.");
        }
    }

    /**
     * Premium and the billing flag are cleared, so the next checkInAppPurchases queries billing
     * again. Word-of-the-day settings go back to 7:00 am, and local user data is cleared. The
     * category selection is restored from EntityRepository only if a CategorySelected record
     * exists.
     */
    public void resetUserSettings(Context context) {
        GlobalApplication.isFavouritesSynced = false;
        AppSharedPreferences.setIsPremium(context, false);
        AppSharedPreferences.setIsAppStart(context, true);
        AppSessionManager.getInstance().clearUserData();
        AppSharedPreferences.setPurchasedInappBillingClient(context, false);
        //Word of the day related flags
        AppSharedPreferences.setShowWordOfTheDay(context, true);
        AppSharedPreferences.setWodCallForFirstTime(context, true);
        AppSharedPreferences.setTimeSeted(context, false);
        AppSharedPreferences.setWodSetTimeInHours(context, 7);
        AppSharedPreferences.setWodSetTimeInMin(context, 0);
        AppSharedPreferences.setWodSetAmPm(context, "am");
        AppSharedPreferences.setDefaultWodTime(context, "7");
        AppSharedPreferences.setSpFirstTimeAppLoad(context, true);
        AppSharedPreferences.setTermsUnlockedUsingRewardedVideoTill(context, 0);
        // With no current activity, refreshAdBannerState finds none to refresh until another one
        // is set.
        GlobalApplication.getInstance().setCurrentActivity(null);
        ActionBarImplementation.currentUserData = null;
        if (AppSessionManager.getInstance().hasRecord("CategorySelected")) {
            CategorySelectionRepository.getInstance().saveSelectedCategories(EntityRepository.getInstance().getCategories(16));
        }
    }

    /**
     * Same reset as resetUserSettings, except that categories come from
     * EntityRepository.getCategories(categoryId) and the food preference is set to 0.
     */
    public void resetUserSettingsForCategory(Context context, int categoryId) {
        GlobalApplication.isFavouritesSynced = false;
        AppSharedPreferences.setIsPremium(context, false);
        AppSharedPreferences.setIsAppStart(context, true);
        AppSessionManager.getInstance().clearUserData();
        AppSharedPreferences.setPurchasedInappBillingClient(context, false);
        //Word of the day related flags
        AppSharedPreferences.setShowWordOfTheDay(context, true);
        AppSharedPreferences.setWodCallForFirstTime(context, true);
        AppSharedPreferences.setTimeSeted(context, false);
        AppSharedPreferences.setWodSetTimeInHours(context, 7);
        AppSharedPreferences.setWodSetTimeInMin(context, 0);
        AppSharedPreferences.setWodSetAmPm(context, "am");
        AppSharedPreferences.setDefaultWodTime(context, "7");
        AppSharedPreferences.setSpFirstTimeAppLoad(context, true);
        AppSharedPreferences.setTermsUnlockedUsingRewardedVideoTill(context, 0);
        GlobalApplication.getInstance().setCurrentActivity(null);
        ActionBarImplementation.currentUserData = null;
        if (AppSessionManager.getInstance().hasRecord("CategorySelected")) {
            CategorySelectionRepository.getInstance().saveSelectedCategories(EntityRepository.getInstance().getCategories(categoryId));
        }

        AppSharedPreferences.setUserPrefFood(context, 0);
    }

    /**
     * Sets premium for each matching purchase and asks the current activity to refresh its banner
     * ads. A non-null current activity must implement BannerAdsListener, or the cast throws
     * ClassCastException; a null one is skipped.
     */
    public void refreshAdBannerState(List<InAppDetail> listOfPurchased, Context context) {
        for (int i = 0; i < listOfPurchased.size(); i++)
        {
            if (listOfPurchased.get(i).getSku().equalsIgnoreCase("com.ma.dictionary.premiumuser"))
            {
                AppSharedPreferences.setIsPremium(context, true);
                System.out.println("inAppDetail RefreshShowingOfBannerAds call to refresh.");
                BannerAdsListener fragmentMessageFromActivity = (BannerAdsListener) GlobalApplication.getInstance().getCurrentActivity();
                if (fragmentMessageFromActivity != null) {
                    fragmentMessageFromActivity.refreshBannerAds();
                }
            }
        }
    }

    /** Today as a day number: whole days since 1970-01-01 (UTC). */
    public static long getCurrentDay() {
        // Integer division drops the time of day: 172,800,000 ms is day 2, and 172,799,999 ms is
        // day 1.
        return System.currentTimeMillis() / (24L * 60 * 60 * 1000);
    }

    /** The day number the given count of days after today. */
    public static long getDayAfter(int days, SharedPreferences prefs) {
        // Day 100 with days 3 gives 103; a negative count gives an earlier day.
        return getCurrentDay() + days;
    }
}
