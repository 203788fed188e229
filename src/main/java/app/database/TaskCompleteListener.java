package app.database;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import listeners.AppDetailSyncCallback;

/**
 * Captures the sync arguments when created and hands them, together with the finished task, to
 * AppDetailSyncListener.runAsync.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final AppDetailSyncListener owner;
    public final int firstId;
    public final int secondId;
    public final int thirdId;
    public final ArrayList idList;
    public final List entries;
    public final ArrayList itemsA;
    public final ArrayList itemsB;
    public final ArrayList itemsC;
    public final int flag;
    public final AppDetailSyncCallback marker;

    /**
     * The marker is the sync listener, told when the last detail is stored.
     */
    public TaskCompleteListener(AppDetailSyncListener owner, int firstId, int secondId, int thirdId, ArrayList idList, List entries, ArrayList itemsA, ArrayList itemsB, ArrayList itemsC, int flag, AppDetailSyncCallback marker) {
        this.owner = owner;
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
        this.idList = idList;
        this.entries = entries;
        this.itemsA = itemsA;
        this.itemsB = itemsB;
        this.itemsC = itemsC;
        this.flag = flag;
        this.marker = marker;
    }

    @Override
    public final void onComplete(Task task) {
        this.owner.runAsync(this.firstId, this.secondId, this.thirdId, this.idList, this.entries, this.itemsA, this.itemsB, this.itemsC, this.flag, this.marker, task);
    }
}
