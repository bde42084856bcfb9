/*
 * Base for one-shot delayed work on the main looper. schedule() records a start time and posts a
 * DelayedTaskRunner, cancel() zeroes the time and removes the post, and the runner calls execute()
 * only if the start time is still nonzero.
 */
package app.measurement.service;

import android.os.Handler;

import analytics.internal.app.MainThreadHandler;
import app.client.events.Preconditions3;

public abstract class DelayedTask {
    private final Runnable runnable;
    private volatile long startTime;
    private final AppContext2 controller;
    /**
     * Shared by every instance and created on first use. Double-checked locking on this volatile
     * field keeps two handlers from being made.
     */
    private static volatile Handler mainHandler;

    public abstract void execute();


    public  DelayedTask(AppContext2 appContext2) {
       Preconditions3.checkNotNull(appContext2);
        this.controller = appContext2;
        this.runnable = new DelayedTaskRunner(this, appContext2);

    }

    public final void cancel() {
        this.startTime = 0;
        getHandler().removeCallbacks(this.runnable);
    }

    public final boolean isScheduled() {
        return this.startTime != 0;
    }

    public final void schedule(long time) {
        cancel();
        // A negative delay leaves the task cancelled and unscheduled.
        if (time >= 0) {
            this.startTime = this.controller.getClock().currentTimeMillis();
            if (!getHandler().postDelayed(this.runnable, time)) {
                this.controller.getLogger().error().logWith("Failed to schedule delayed post. time", Long.valueOf(time));
            }
        }
    }

    private final Handler getHandler() {
        Handler handler;
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new MainThreadHandler(this.controller.getContext().getMainLooper());
            }
            handler = mainHandler;
        }
        return handler;
    }

    // Clears the start time; the second argument is ignored.
    public static long resetStartTime(DelayedTask delayedTask,long zero)
    {
        // DelayedTaskRunner calls this to clear the mark before it calls execute().
        delayedTask.startTime = 0L;
        return 0L;
    }
}
