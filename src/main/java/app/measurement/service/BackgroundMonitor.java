/*
 * Schedules and cancels the background check. schedulePending() posts a BackgroundCheckTask on the
 * session's handler, and cancelPending() removes it and clears the stored background flag.
 */
package app.measurement.service;

import androidx.annotation.WorkerThread;

public final class BackgroundMonitor {
    public final BackgroundSession host;
    private BackgroundCheckTask pendingTask;


    public BackgroundMonitor(BackgroundSession backgroundSession) {
        this.host = backgroundSession;
    }

    @WorkerThread
    public final void cancelPending() {
        this.host.checkOnWorkerThread();
        if (this.pendingTask != null) {
            BackgroundSession.getHandler(this.host).removeCallbacks(this.pendingTask);
        }
        if (this.host.delegate.getConfig().getBooleanValue(null, Flags.BACKGROUND_SESSION_FLAG)) {
            this.host.delegate.getConfigStore().backgroundFlag.setValue(false);
        }
    }

    @WorkerThread
    public final void schedulePending(long delay) {
        this.pendingTask = new BackgroundCheckTask(this, this.host.delegate.getClock().currentTimeMillis(), delay);
        // The post always waits 2000 ms. The delay argument is only carried in the task for
        // BackgroundTransitionTask to use.
        BackgroundSession.getHandler(this.host).postDelayed(this.pendingTask, 2000L);
    }

}
