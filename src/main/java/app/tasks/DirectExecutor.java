/*
 * Executor that runs each Runnable synchronously on the calling thread; INSTANCE is one shared
 * instance.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(@NonNull Runnable runnable) {
        runnable.run();
    }
}
