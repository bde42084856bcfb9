/*
 * Strategy that ExecutorFactory uses to decorate or replace an executor.
 */
package app.tasks;

import java.util.concurrent.Executor;

public interface ExecutorWrapper {
    Executor wrap(Executor executor);
}
