/*
 * Delays handing a WorkSpec to the GreedyScheduler until its next run time, keeping at most one
 * pending runnable per work id in scheduledRunnables. schedule replaces and cancels any earlier
 * runnable for the same id, and cancel removes and cancels it. Both go through the same
 * RunnableScheduler.
 */
package app.scheduling;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.background.greedy.GreedyScheduler;

import java.util.HashMap;
import java.util.Map;

import androidx.work.impl.model.WorkSpec;

public class DelayedWorkTracker {
    static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    final GreedyScheduler processor;
    private final RunnableScheduler alarmScheduler;
    private final Map scheduledRunnables;

    public DelayedWorkTracker(GreedyScheduler processor, RunnableScheduler alarmScheduler) {
        this.processor = processor;
        this.alarmScheduler = alarmScheduler;
        scheduledRunnables = new HashMap();
    }

    /**
     * Schedule a {WorkSpec} to run in the future.
     */
    public void schedule(final WorkSpec workSpec) {
        // Rescheduling an id cancels its earlier runnable, so the work is not handed over twice.
        Runnable runnable = (Runnable) scheduledRunnables.remove(workSpec.id);
        if (runnable != null) alarmScheduler.cancel(runnable);

        Runnable scheduledRunnable = new Runnable() {
            @Override
            public void run() {
                Logger.get().debug(TAG, "Scheduling work " + workSpec.id);
                processor.schedule(workSpec);
            }
        };
        // The entry stays in the map after the runnable fires, so a later cancel still calls
        // alarmScheduler.cancel on it.
        scheduledRunnables.put(workSpec.id, scheduledRunnable);
        long now = System.currentTimeMillis();
        long timeDelta = workSpec.calculateNextRunTime() - now;
        alarmScheduler.scheduleWithDelay(timeDelta, scheduledRunnable);
    }

    /**
     * Cancels work
     */
    public void cancel(String workSpecId) {
        Runnable runnable = (Runnable) scheduledRunnables.remove(workSpecId);
        if (runnable != null) alarmScheduler.cancel(runnable);
    }
}
