/*
 * A Runnable that later calls BackgroundSession.clearCurrentTime with its session and the time
 * captured at creation.
 */
package app.measurement.service;

public final class DelayedClearTask implements Runnable {
    public final BackgroundSession target;
    public final long time;

    public DelayedClearTask(BackgroundSession backgroundSession, long j) {
        this.target = backgroundSession;
        this.time = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BackgroundSession.clearCurrentTime(this.target, this.time);
    }
}
