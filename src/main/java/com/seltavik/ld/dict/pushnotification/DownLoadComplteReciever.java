/*
 * Handles the system's download-complete broadcast for the download whose id is kept in the
 * "myPref" preferences. If that download succeeded, its local path is saved under
 * "downloadedFilePath" and an ExtractImagesTask unzips it into a "dbimages" folder under the
 * database directory. The task runs in three steps: onPreExecute marks "isExtracting" and
 * "isPackageDownloaded", doInBackground calls unzip, and onPostExecute sets "isExtracted" and
 * deletes the zip. The receiver's prefs, editor and context fields are shared with the inner task,
 * which uses them after onReceive has returned.
 */
package com.seltavik.ld.dict.pushnotification;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import app.database.DictionaryHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DownLoadComplteReciever extends BroadcastReceiver {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Kept from onReceive so that the inner task's callbacks can post notifications.
     */
    private Context context = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        prefs = context.getSharedPreferences(
                "myPref", Context.MODE_PRIVATE);

        String action = intent.getAction();
        // Any other broadcast action is ignored.
        if (action.equalsIgnoreCase(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            DownloadManager downloadManager = (DownloadManager) context
                    .getSystemService(Context.DOWNLOAD_SERVICE);

            DownloadManager.Query query = new DownloadManager.Query();
            // Every completion broadcast queries only the download stored under "downloadId", so
            // that download's status, not the broadcast's own id, decides whether extraction
            // starts.
            query.setFilterById(prefs.getLong("downloadId", 0));
            Cursor c = downloadManager.query(query);
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                    // process download
                    String filePath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    Uri downloadFileUri = Uri.parse(filePath);
                    String dbFilePath = downloadFileUri.getPath();
                    File dbFile = new File(dbFilePath);
                    String newDbFileAbsPath = dbFile.getAbsolutePath();

                    editor = prefs.edit();
                    editor.putString("downloadedFilePath", newDbFileAbsPath);
                    // commit writes synchronously, so the getString two lines below reads back the
                    // path just stored.
                    editor.commit();

                    ExtractImagesTask extractImagesTask = new ExtractImagesTask(prefs.getString("downloadedFilePath", ""));
                    extractImagesTask.execute();
                }
            }
            // The cursor is closed whether or not a row was found and whether or not the download
            // succeeded.
            c.close();
        }
    }

    /**
     * Unpacks every entry of zipFileName into destFolder and creates parent folders as needed. An
     * IOException stops extraction, is logged and goes on to the caller.
     */
    private void unzip(String destFolder, String zipFileName) {
        int size;
        byte[] buffer = new byte[1024];
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(
                zipFileName))) {
            ZipEntry ze = null;

            ze = zip.getNextEntry();
            while (ze != null) {
                String fileName = ze.getName();
                // The entry name is appended directly, so destFolder must end with a separator.
                // The task passes dbPath + "/dbimages/", so entry "a/b.png" lands at
                // dbPath/dbimages/a/b.png.
                File newFile = new File(destFolder + fileName);

                // Canonical paths resolve "..". Appending the separator to the folder's path stops
                // a sibling such as "dbimagesX" from passing the prefix test.
                String canonicalPath = newFile.getCanonicalPath();
                // Only extract entries that stay inside the destination folder
                if (canonicalPath.startsWith(new File(destFolder).getCanonicalPath() + File.separator)) {


                    if (ze.isDirectory()) {
                        File filePath = new File(destFolder + fileName);
                        filePath.mkdir();
                    } else {
                        // Parent folders are created first, because a file entry can come before
                        // its directory entry or have none.
                        File path = new File(newFile.getParent());
                        path.mkdirs();

                        try (FileOutputStream fout = new FileOutputStream(newFile)) {

                            // read returns -1 at the end of the current entry, so this loop copies
                            // exactly one entry before getNextEntry moves on.
                            while ((size = zip.read(buffer)) > 0) {
                                fout.write(buffer, 0, size);
                            }
                        }
                    }
                } else {
                    try {
                        // An entry outside the folder is skipped. The exception is built only to
                        // log a stack trace, and extraction goes on with the next entry.
                        throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", canonicalPath));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ze = zip.getNextEntry();
            }
            zip.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
    public class ExtractImagesTask extends AsyncTask<Void, Void, Void> {
        private String dbPath;
        private String zipPath;

        public ExtractImagesTask(String zipPath) {
            // A non-empty "externalDbPath" wins over "internalDbPath". The choice is fixed when
            // the task is built, before any background work.
            String externalDbPath = prefs.getString("externalDbPath", "");
            if (externalDbPath.equalsIgnoreCase(""))
                dbPath = prefs.getString("internalDbPath", "");
            else
                dbPath = prefs.getString("externalDbPath", "");
            this.zipPath = zipPath;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Every failure, an IOException of unzip too, reaches this catch, which cancels the
                // task, so onPostExecute does not run.
                unzip(dbPath + "/dbimages/",
                        zipPath);
            } catch (Exception e) {
                e.printStackTrace();
                editor = prefs.edit();
                editor.putBoolean("isExtracting", false);
                editor.commit();
                cancel(false);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs only after an extraction that did not fail, so "isExtracted" becomes true and
            // the zip is deleted once all entries were written.
            editor = prefs.edit();
            editor.putBoolean("isExtracting", false);
            editor.putBoolean("isExtracted", true);
            editor.commit();

            DictionaryHelper.showDailyNotification(context,
                    "Extraction of images completed.", 1);

            // Delete downloaded zip file
            File zipFile = new File(zipPath);
            if (zipFile.exists())
                zipFile.delete();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            editor = prefs.edit();
            editor.putBoolean("isExtracting", true);
            editor.putBoolean("isPackageDownloaded", true);
            editor.commit();

            try {
                // If posting this notification throws, "isExtracting" is set back to false, yet
                // execution still continues to doInBackground.
                DictionaryHelper.showDailyNotification(context,
                        "Extracting images.", 1);
            } catch (Exception e) {
                e.printStackTrace();
                editor = prefs.edit();
                editor.putBoolean("isExtracting", false);
                editor.commit();
            }
        }
    }
}
