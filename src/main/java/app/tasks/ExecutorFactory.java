/*
 * Hook that every executor passed to CompletableTask goes through; with the identity wrapper, wrap
 * returns its argument unchanged.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ExecutorFactory {
    // By default executors are passed through unchanged.
    private static final ExecutorWrapper identityWrapper = executor -> executor;
    private static ExecutorWrapper wrapper = identityWrapper;

    public static Executor wrap(Executor executor) {
        return wrapper.wrap(executor);
    }
}
