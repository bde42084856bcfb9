package app.tasks;

import android.os.Looper;

import app.sdk.play.services.common.util.threads.MainThreadExecutor;

import java.util.concurrent.Executor;

/**
 * Executors for task listeners: the main thread's looper, and the calling thread.
 */
public final class TaskExecutors {
    public static final Executor mainThreadExecutor = new MainThreadExecutor(Looper.getMainLooper());
    static final Executor backgroundExecutor = new DirectExecutor();

    private TaskExecutors() {
    }
}
