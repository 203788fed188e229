/*
 * Builds the local list of related-app details for one app from Firestore, in two stages.
 * onComplete reads a mapping document that names app ids in up to four lists plus three display
 * intervals, merges the ids without cross-list duplicates, and requests one localized detail
 * document per id. buildAppDetail turns one detail result into an AppDetail, flags the lists the
 * app belongs to, and inserts it through AppSessionManager. completedCount is shared by all those
 * results, and onSyncCompleted fires on the result that brings it to the expected total.
 */
package app.database;

import appdata.AppDataStore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import listeners.AppDetailSyncCallback;

import model.AppDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class AppDetailSyncListener implements OnCompleteListener {
    final int appId;
    final String language;
    /**
     * Passed on with each detail request as the list of entries already known locally.
     */
    final List entries;
    final FirebaseFirestore firestore;
    final AppDetailSyncCallback inSyncListener;
    /**
     * Number of detail documents handled since the last mapping result; reset to 0 in onComplete
     * before the requests go out, and compared with totalCount in buildAppDetail.
     */
    private int completedCount;

    /**
     * Synchronized so that concurrent calls on this listener increment completedCount and compare
     * it with totalCount one at a time; without it, two results finishing together could skip the
     * final count. Required fields are read with toString(), so a missing field throws
     * NullPointerException, and a non-numeric app_id or app_play_store_status throws
     * NumberFormatException, before the count is touched.
     */
    synchronized void buildAppDetail(Task task, int flyerInterval, int featuredInterval, int factfileInterval, ArrayList featuredApps, List<AppDetail> appEntries, ArrayList factfileApps, ArrayList flyerApps, ArrayList moreGamesApps, int totalCount, AppDetailSyncCallback inSyncListener) {
        DocumentSnapshot detailDocument = (DocumentSnapshot) task.getResult();
        AppDetail appDetail = new AppDetail();
        new AppDataStore();
        System.out.println("fire base data get from firebase");
        String spInAppId = detailDocument.get("app_id").toString();
        int intValue = Integer.parseInt(spInAppId);
        String app_name = detailDocument.get("app_name").toString();
        String appLogoUrl = detailDocument.get("app_logo_url").toString();
        String factfile = detailDocument.get("factfile").toString();
        String featured = detailDocument.get("featured").toString();
        String flyer = detailDocument.get("flyer").toString();
        String playStoreUrl = detailDocument.get("play_store_url").toString();
        appDetail.setAppId(intValue);
        appDetail.setAppName(app_name);
        appDetail.setAppLogoUrl(appLogoUrl);
        appDetail.setFactfile(factfile);
        appDetail.setFeatured(featured);
        appDetail.setFlyer(flyer);
        appDetail.setPlayStoreUrl(playStoreUrl);
        appDetail.setFlyerInterval(flyerInterval);
        appDetail.setFeaturedInterval(featuredInterval);
        appDetail.setFactfileInterval(factfileInterval);
        appDetail.setPlayStoreLogoUrl(detailDocument.get("play_store_logo_url").toString());
        // Only the exact value 1 means listed on the store; 0, 2 or any other integer gives false.
        if (Integer.parseInt(detailDocument.get("app_play_store_status").toString()) == 1) {
            appDetail.setPlayStoreStatus(true);
        } else {
            appDetail.setPlayStoreStatus(false);
        }
        if (featuredApps != null) {
            int index = 0;
            while (index < featuredApps.size()) {
                // Entries are compared as text, case-insensitively, with the document's app_id
                // string, so a numeric list entry 42 matches app_id "42".
                if (String.valueOf(featuredApps.get(index)).equalsIgnoreCase(spInAppId)) {
                    appDetail.setInFeaturedList(true);
                    break;
                }
                index++;
            }
        }
        // isListed is true when an existing entry has the same numeric app id; then the factfile,
        // flyer and more-games flags below stay false, while the featured flag above is set either
        // way. An exception while scanning is printed and leaves isListed as found so far.
        boolean isListed = false;
        if (appEntries != null) {
            try {
                for (int index = 0; index < appEntries.size(); index++) {
                    if (appEntries.get(index).getAppId() == appDetail.getAppId()) {
                        isListed = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!isListed) {
            if (factfileApps != null) {
                for (int index = 0; index < factfileApps.size(); index++) {
                    if (String.valueOf(factfileApps.get(index)).equalsIgnoreCase(spInAppId)) {
                        appDetail.setInFactfileList(true);
                        break;
                    }
                }
            }
            if (flyerApps != null) {
                for (int index = 0; index < flyerApps.size(); index++) {
                    if (String.valueOf(flyerApps.get(index)).equalsIgnoreCase(spInAppId)) {
                        appDetail.setInFlyerList(true);
                        break;
                    }
                }
            }
            if (moreGamesApps != null) {
                for (int index = 0; index < moreGamesApps.size(); index++) {
                    if (String.valueOf(moreGamesApps.get(index)).equalsIgnoreCase(spInAppId)) {
                        appDetail.setInMoreGamesList(true);
                        break;
                    }
                }
            }
        }
        // Counted before the insert, so a result whose insert throws still counts toward
        // totalCount.
        this.completedCount++;
        try {
            AppSessionManager.getInstance().insertAppDetail(appDetail);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Equality rather than >= makes onSyncCompleted fire once, on the call that reaches
        // totalCount; it uses the callback passed in, not the inSyncListener field.
        if (this.completedCount == totalCount) {
            inSyncListener.onSyncCompleted();
        }
    }

    /**
     * Gives the work to a RunnableTaskAction on a new single-thread executor for each call, so
     * each call gets its own thread; shutdown() right after execute() lets the submitted task
     * finish and then lets the thread end.
     */
    void runAsync(int flyerInterval, int featuredInterval, int factfileInterval, ArrayList featuredApps, List<AppDetail> appEntries, ArrayList factfileApps, ArrayList flyerApps, ArrayList moreGamesApps, int totalCount, AppDetailSyncCallback inSyncListener, Task task) {
        try {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new RunnableTaskAction(this,
                    task,
                    flyerInterval,
                    featuredInterval,
                    factfileInterval,
                    featuredApps,
                    appEntries,
                    factfileApps,
                    flyerApps,
                    moreGamesApps,
                    totalCount,
                    inSyncListener
            ));
            executorService.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    AppDetailSyncListener(int appId, String language, FirebaseFirestore firestore, List<AppDetail> entries, AppDetailSyncCallback inSyncListener) {
        this.appId = appId;
        this.language = language;
        this.firestore = firestore;
        this.entries = entries;
        this.inSyncListener = inSyncListener;
        this.completedCount = 0;
    }

    /**
     * The four id lists may each be absent (null), and each interval defaults to 0 when its field
     * is missing; a present interval must parse as an int. A failed task makes getResult() throw,
     * which, like any other exception here, is printed and then rethrown as a
     * NullPointerException.
     */
    @Override
    public void onComplete(Task task) {
        try {
            DocumentSnapshot mappingDocument = (DocumentSnapshot) task.getResult();
            AppDetail appDetail = new AppDetail();
            appDetail.setAppId(this.appId);
            ArrayList factfileApps = (ArrayList) mappingDocument.get("app_list_factfile");
            ArrayList flyerApps = (ArrayList) mappingDocument.get("app_list_flyer");
            ArrayList featuredApps = (ArrayList) mappingDocument.get("app_list_featured");
            ArrayList moreGamesApps = (ArrayList) mappingDocument.get("app_list_more_games");
            Object valueFeaturedInterval = mappingDocument.get("featured_interval");
            int featuredInterval = valueFeaturedInterval == null ? 0 : Integer.parseInt(String.valueOf(mappingDocument.get("featured_interval")));
            appDetail.setFeaturedInterval(featuredInterval);
            Object valueFactfileInterval = mappingDocument.get("factfile_interval");
            int factfileInterval = valueFactfileInterval == null ? 0 : Integer.parseInt(String.valueOf(mappingDocument.get("factfile_interval")));
            appDetail.setFactfileInterval(factfileInterval);
            Object valueFlyerInterval = mappingDocument.get("flyer_interval");
            int flyerInterval = valueFlyerInterval == null ? 0 : Integer.parseInt(String.valueOf(mappingDocument.get("flyer_interval")));
            appDetail.setFlyerInterval(flyerInterval);
            // Each later list is first removed from the merged list and then appended. Example:
            // factfile [1,2], featured [2,3], flyer [3] gives [1,2], then [1,2,3], then [1,2,3];
            // an id shared with a later list moves to that list's position. Duplicates inside the
            // factfile list alone are kept.
            ArrayList allApps = new ArrayList();
            if (factfileApps != null) {
                allApps.addAll(factfileApps);
            }
            if (featuredApps != null) {
                allApps.removeAll(featuredApps);
                allApps.addAll(featuredApps);
            }
            if (flyerApps != null) {
                allApps.removeAll(flyerApps);
                allApps.addAll(flyerApps);
            }
            if (moreGamesApps != null) {
                allApps.removeAll(moreGamesApps);
                allApps.addAll(moreGamesApps);
            }
            // With no ids, no requests are made and no completion callback fires from here.
            if (allApps.size() > 0) {
                this.completedCount = 0;
                // size is the total every request is given, so completion needs one handled result
                // per merged id.
                int size = allApps.size();
                // A null or empty language falls back to english, and the segment is lower-cased:
                // app 5 with language "French" reads /app_detail/5/localized_detail/french.
                String locale = (this.language == null || this.language.equalsIgnoreCase("")) ? "english" : this.language;
                for (int i = 0; i < allApps.size(); i++) {
                    String path = "/app_detail/" + allApps.get(i) + "/localized_detail/" + locale.toLowerCase();
                    System.out.println("Sync path:" + path);
                    this.firestore.document(path).get().addOnCompleteListener(new TaskCompleteListener(this, flyerInterval, featuredInterval, factfileInterval, featuredApps, this.entries, factfileApps, flyerApps, moreGamesApps, size, this.inSyncListener));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new NullPointerException();
        }
    }
}
