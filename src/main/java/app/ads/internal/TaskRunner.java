package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Supplies a session and an executor. fork() returns another runner.
 */
public interface TaskRunner {

    Equatable getSession();

    Executor getExecutor();

    TaskRunner fork();

    /** Runs the task on this runner (PostedRunnable hands it over from the inline executor). */
    void runTask(Runnable task);
}
