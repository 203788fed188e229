/*
 * Lets one AppDetailSyncListener.buildAppDetail call be queued as a Runnable by freezing its
 * arguments in final fields when built. Nothing is computed here; run forwards every field
 * unchanged and in parameter order, with the task first.
 */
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
    public final int flyerInterval;
    public final int featuredInterval;
    public final int factfileInterval;
    /**
     * The lists are stored as references, not copies, so changes made to them before run executes
     * are what buildAppDetail sees.
     */
    public final ArrayList idList;
    public final List entries;
    public final ArrayList itemsA;
    public final ArrayList itemsB;
    public final ArrayList itemsC;
    public final int totalCount;
    public final AppDetailSyncCallback syncListener;

    /**
     * The sync listener is told when the last detail is stored.
     */
    public RunnableTaskAction(AppDetailSyncListener owner, Task task, int flyerInterval, int featuredInterval, int factfileInterval, ArrayList idList, List entries, ArrayList itemsA, ArrayList itemsB, ArrayList itemsC, int totalCount, AppDetailSyncCallback syncListener) {
        this.owner = owner;
        this.task = task;
        this.flyerInterval = flyerInterval;
        this.featuredInterval = featuredInterval;
        this.factfileInterval = factfileInterval;
        this.idList = idList;
        this.entries = entries;
        this.itemsA = itemsA;
        this.itemsB = itemsB;
        this.itemsC = itemsC;
        this.totalCount = totalCount;
        this.syncListener = syncListener;
    }

    @Override
    public final void run() {
        // TaskCompleteListener passes the task last to runAsync, but here it leads the argument
        // list, matching buildAppDetail's parameter order.
        this.owner.buildAppDetail(this.task, this.flyerInterval, this.featuredInterval, this.factfileInterval, this.idList, this.entries, this.itemsA, this.itemsB, this.itemsC, this.totalCount, this.syncListener);
    }
}
