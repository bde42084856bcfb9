/*
 * A Runnable that later calls BackgroundSession.setCurrentTime with its session and the time
 * captured at creation.
 */
package app.measurement.service;

public final class DelayedSetTask implements Runnable {
    public final BackgroundSession target;
    public final long time;

    public DelayedSetTask(BackgroundSession backgroundSession, long j) {
        this.target =  backgroundSession;
        this.time = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BackgroundSession.setCurrentTime(this.target, this.time);
    }
}
