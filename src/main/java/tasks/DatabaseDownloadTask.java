package tasks;

import android.content.Context;
import android.os.AsyncTask;

import app.database.DictionaryHelper;

/**
 * Starts the image-pack download through DownloadManager; DownLoadComplteReciever unpacks it when
 * it completes. The start runs on the main thread, where its "in progress" toast may show.
 */
public class DatabaseDownloadTask extends AsyncTask<Void, Void, Void> {
    private final Context context;

    public DatabaseDownloadTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        DictionaryHelper.downloadImages(context);
    }
}
