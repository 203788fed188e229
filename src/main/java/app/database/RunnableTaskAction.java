package app.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import support.ConstructorMarker;

/**
 * Captures the sync arguments and the task, and passes them to
 * AppDetailSyncListener.processSyncTaskResult on whichever thread runs it.
 */
public final class RunnableTaskAction implements Runnable {
    public final AppDetailSyncListener owner;
    public final Task task;
    public final int firstId;
    public final int secondId;
    public final int thirdId;
    public final ArrayList idList;
    public final List entries;
    public final ArrayList itemsA;
    public final ArrayList itemsB;
    public final ArrayList itemsC;
    public final int flag;

    /**
     * The marker argument only tells this constructor apart and is not stored.
     */
    public RunnableTaskAction(AppDetailSyncListener owner, Task task, int firstId, int secondId, int thirdId, ArrayList idList, List entries, ArrayList itemsA, ArrayList itemsB, ArrayList itemsC, int flag, ConstructorMarker marker) {
        this.owner = owner;
        this.task = task;
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
        this.idList = idList;
        this.entries = entries;
        this.itemsA = itemsA;
        this.itemsB = itemsB;
        this.itemsC = itemsC;
        this.flag = flag;
    }

    @Override
    public final void run() {
        AppDetailSyncListener.processSyncTaskResult(this.owner, this.task, this.firstId, this.secondId, this.thirdId, this.idList, this.entries, this.itemsA, this.itemsB, this.itemsC, this.flag, null);
    }
}
