/*
 * Adapts a ThrowingTask to Callable: call runs the task, lets any exception it throws propagate,
 * and returns null.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class CallableTask2 implements Callable {

    private final ThrowingTask task;

    @Override
    public final Object call() throws Exception {
        task.execute();
        return null;
    }

    public CallableTask2(ThrowingTask task) {
        this.task = task;
    }
}
