/*
 * FutureTask carrying a name, a background flag and a creation index from TaskExecutor's shared
 * counter, so compareTo can order tasks in a priority queue. Failures are logged under the task
 * name, and a FatalTaskException is also sent to the default uncaught-exception handler.
 */
package app.measurement.service;

import androidx.annotation.NonNull;

import app.client.events.Preconditions3;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask<V> extends FutureTask<V> implements Comparable {
    public final TaskExecutor owner;
    public final boolean background;
    private final String taskName; // Task name
    private final long index; // Task index

    public PriorityTask(TaskExecutor context, Callable callable, boolean isBackground, String name) {
        super(callable);
        this.owner = context;
        Preconditions3.checkNotNull(name);
        // Each task draws the next index from a counter shared by all tasks; an index equal to
        // Long.MAX_VALUE is only logged and the task is still built.
        this.index = TaskExecutor.getTaskIndexCounter().getAndIncrement();
        this.taskName = name;
        this.background = isBackground;
        if (this.index == Long.MAX_VALUE) {
            context.delegate.getLogger().error().log("Tasks index overflow");
        }
    }

    public PriorityTask(TaskExecutor context, Runnable runnable, boolean isBackground, String name) {
        // The Runnable form completes with a null result.
        super(runnable, null);
        this.owner = context;
        Preconditions3.checkNotNull(name);
        this.index = TaskExecutor.getTaskIndexCounter().getAndIncrement();
        this.taskName = name;
        this.background = isBackground;
        if (this.index == Long.MAX_VALUE) {
            context.delegate.getLogger().error().log("Tasks index overflow");
        }
    }

    // Background-flagged tasks come first, then tasks are ordered by creation index.
    @Override
    public final int compareTo(@NonNull Object o) {
        PriorityTask other = (PriorityTask) o;
        // Example: a background task with index 9 sorts before foreground tasks 4 and 7, and 4
        // sorts before 7.
        if (this.background != other.background) {
            return this.background ? -1 : 1;
        }
        if (this.index < other.index) {
            return -1;
        }
        if (this.index > other.index) {
            return 1;
        }
        this.owner.delegate.getLogger().warn().logWith("Two tasks share the same index. index", this.index);
        return 0;
    }

    @Override
    public final void setException(Throwable throwable) {
        this.owner.delegate.getLogger().error().logWith(this.taskName, throwable);
        if (throwable instanceof FatalTaskException) {
            // The handler runs on the current thread before super.setException stores the
            // exception; with no default handler this step is skipped.
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
        super.setException(throwable);
    }
}
