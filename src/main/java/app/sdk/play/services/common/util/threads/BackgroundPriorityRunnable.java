package app.sdk.play.services.common.util.threads;

import android.os.Process;

/**
 * A wrapper for {@code Runnable} implementations that resets the thread priority
 * to the default before running the wrapped {@code Runnable}.
 */
public final class BackgroundPriorityRunnable implements Runnable {
    private final Runnable delegate;

    /**
     * Create a wrapper around another {@code Runnable}.
     * The given {@code Runnable} is not run until {@link #run()} is called
     * and the same {@code Runnable} is run in the same thread as this one.
     *
     * @param delegate -- the {@code Runnable} to delegate to
     * @param priority -- not used; the default priority is always applied
     */
    public BackgroundPriorityRunnable(final Runnable delegate, final int priority) {
        this.delegate = delegate;
    }

    /**
     * Runs on the thread that calls run(), so only that thread's priority changes, and it changes
     * before the delegate starts.
     */
    @Override public final void run() {
        // Sets the priority to 0 whatever the thread inherited from its creator.
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        this.delegate.run();
    }
}
