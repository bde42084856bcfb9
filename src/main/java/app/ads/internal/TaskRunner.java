package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Supplies a session and an executor. fork() returns another runner.
 */
public interface TaskRunner {

    Equatable getSession();

    Executor getExecutor();

    TaskRunner fork();
}
