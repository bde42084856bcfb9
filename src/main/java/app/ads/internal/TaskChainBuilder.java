/*
 * Starting point for chains of asynchronous tasks tagged with an input value of type E: chain
 * wraps one future and whenAll groups several, and both pass this builder to the objects they
 * create. Those objects read the executor, scheduler, listener and shared null future back through
 * the static accessors. Subclasses turn an input into text through describeInput.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public abstract class TaskChainBuilder<E> {
    /**
     * One completed future holding null, shared by every builder.
     */
    private static final ListenableFuture<?> NULL_FUTURE = Futures.immediateFuture(null);
    private final ListeningExecutor executor;
    private final ScheduledExecutorService scheduler;
    private final TaskListener<E> listener;

    public TaskChainBuilder(
            ListeningExecutor executor,
            ScheduledExecutorService scheduledExecutor,
            TaskListener<E> listener) {
        this.executor = executor;
        this.scheduler = scheduledExecutor;
        this.listener = listener;
    }

    public final <I> TaskChain<I> chain(E input, ListenableFuture<I> future) {
        final List<ListenableFuture<?>> futureList = Collections.singletonList(future);
        return new TaskChain<>(this, input, null, future, futureList, future, null);
    }

    public final ScheduledTaskFactory whenAll(E input, ListenableFuture<?>... futures) {
        // Arrays.asList wraps the varargs array as a fixed-size list backed by it; with no
        // arguments the list is empty.
        List<ListenableFuture<?>> futureList = Arrays.asList(futures);
        return new ScheduledTaskFactory(this, input, futureList, null);
    }

    public static ListeningExecutor getExecutor(TaskChainBuilder builder) {
        return builder.executor;
    }

    public static TaskListener getListener(TaskChainBuilder builder) {
        return builder.listener;
    }

    public static ScheduledExecutorService getScheduler(TaskChainBuilder builder) {
        return builder.scheduler;
    }

    public static ListenableFuture getNullFuture() {
        return NULL_FUTURE;
    }

    public abstract String describeInput(E input);
}
