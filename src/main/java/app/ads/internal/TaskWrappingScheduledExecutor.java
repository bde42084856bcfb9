/*
 * Decorates a ScheduledExecutorService. Each scheduled Runnable or Callable is wrapped in a task
 * object, the wrapper goes to the delegate, and the caller receives a ScheduledFutureWrapper that
 * combines the wrapper task with the delegate's future. One-shot work uses AbstractFutureTask and
 * periodic work uses LoggingTask, while the remaining executor methods come from
 * DelegatingExecutorService.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TaskWrappingScheduledExecutor extends DelegatingExecutorService implements ScheduledExecutorService, ListeningExecutor {
    public final ScheduledExecutorService delegate3;

    public TaskWrappingScheduledExecutor(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        // The null check runs after super has already received the argument, so a null argument
        // throws NullPointerException here.
        Objects.requireNonNull(scheduledExecutorService);
        this.delegate3 = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // The Runnable becomes a task with a null result, so its future yields null when done.
        AbstractFutureTask<Void> task = AbstractFutureTask.<Void>create(runnable, null);
        return new ScheduledFutureWrapper(task, delegate3.schedule(task, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        // Periodic runs use LoggingTask instead of AbstractFutureTask.
        LoggingTask task = new LoggingTask(runnable);
        return new ScheduledFutureWrapper(task, delegate3.scheduleAtFixedRate(task, initialDelay, period, unit));
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        LoggingTask task = new LoggingTask(runnable);
        return new ScheduledFutureWrapper(task, delegate3.scheduleWithFixedDelay(task, initialDelay, delay, unit));
    }

    @Override
    public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit timeUnit) {
        // The Callable's own value becomes the result of the returned future.
        AbstractFutureTask<V> task = new AbstractFutureTask<>(callable);
        return new ScheduledFutureWrapper(task, delegate3.schedule(task, delay, timeUnit));
    }

}
