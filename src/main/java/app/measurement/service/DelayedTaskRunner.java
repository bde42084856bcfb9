/*
 * Main-looper callback for DelayedTask. When zzz.OooO00o() is true it resubmits itself to the task
 * executor; otherwise it runs the task only if it was still scheduled.
 */
package app.measurement.service;

import com.google.android.gms.measurement.internal.zzz;

public final class DelayedTaskRunner implements Runnable {
    public final DelayedTask task;
    public final AppContext2 controller;

    public DelayedTaskRunner(DelayedTask delayedTask, AppContext2 appContext2) {
        this.task = delayedTask;
        this.controller = appContext2;
    }

    @Override // java.lang.Runnable
    public final void run() {
       this.controller.getServiceInfo();
        if (zzz.OooO00o()) {
           this.controller.getTaskExecutor().execute(this);
            return;
        }
        // The flag is read before it is cleared, so a cancel() that ran first makes this skip
        // execute().
        boolean isScheduled = this.task.isScheduled();
        DelayedTask.resetStartTime(this.task, 0);
        if (isScheduled) {
            this.task.execute();
        }
    }
}
