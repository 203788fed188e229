package app.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import listeners.AppDetailSyncCallback;

/**
 * Captures the sync arguments and the task, and passes them to
 * AppDetailSyncListener.buildAppDetail on whichever thread runs it.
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
    public final AppDetailSyncCallback marker;

    /**
     * The marker is the sync listener, told when the last detail is stored.
     */
    public RunnableTaskAction(AppDetailSyncListener owner, Task task, int firstId, int secondId, int thirdId, ArrayList idList, List entries, ArrayList itemsA, ArrayList itemsB, ArrayList itemsC, int flag, AppDetailSyncCallback marker) {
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
        this.marker = marker;
    }

    @Override
    public final void run() {
        this.owner.buildAppDetail(this.task, this.firstId, this.secondId, this.thirdId, this.idList, this.entries, this.itemsA, this.itemsB, this.itemsC, this.flag, this.marker);
    }
}
