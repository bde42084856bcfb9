/*
 * A Runnable posted on the session handler; when it fires, it hands a BackgroundTransitionTask to
 * the task executor, carrying the clock time of creation and the requested delay.
 */
package app.measurement.service;

public final class BackgroundCheckTask implements Runnable {
    public final BackgroundMonitor owner;
    public final long delayMs;
    public final long timestampMs;
    public BackgroundCheckTask(BackgroundMonitor backgroundMonitor, long timestampMs, long delayMs) {
        this.owner = backgroundMonitor;
        this.timestampMs = timestampMs;
        this.delayMs =  delayMs;
    }

    @Override
    public final void run() {
        this.owner.host.delegate.getTaskExecutor().execute(new BackgroundTransitionTask(this));
    }
}
