/*
 * Holds a TaskListener and a TaskTracker for a task whose run body is empty, so both run and
 * perform do nothing.
 */
package app.ads.internal;

public final class PendingTask implements Runnable {
    public final TaskListener listener;
    public final TaskTracker tracker;

    public PendingTask(final TaskListener listener, final TaskTracker tracker) {
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
    }

    /** What ActionRunnable runs: the task itself. */
    public final void perform() {
        run();
    }
}
