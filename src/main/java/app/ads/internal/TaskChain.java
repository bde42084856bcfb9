/*
 * One step in a future pipeline: its chaining methods return a new TaskChain that keeps the
 * builder, input value, name, preceding future and dependencies but extends the transform future.
 * build() wraps the final future in a TaggedFuture, tells the builder's listener it is queued,
 * reports it started once the preceding future completes and attaches a RequestResultCallback,
 * with all callbacks on the UI executor.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class TaskChain<O> {
    public final TaskChainBuilder scheduler;
    private final Object value;
    @Nullable
    private final String name;
    private final ListenableFuture<?> previous;
    private final List<ListenableFuture<?>> dependencies;
    private final ListenableFuture<O> transform;

    private TaskChain(TaskChainBuilder taskChainBuilder, Object obj, String str, ListenableFuture listenableFuture, List list, ListenableFuture listenableFuture2) {
        this.scheduler = taskChainBuilder;
        this.value = obj;
        this.name = str;
        this.previous = listenableFuture;
        this.dependencies = list;
        this.transform = listenableFuture2;
    }

    /**
     * This public constructor passes null as the name, so a chain made through it is tagged by
     * describeInput until withName sets a name.
     */
    public TaskChain(TaskChainBuilder taskChainBuilder, Object obj, String str, ListenableFuture listenableFuture, List list, ListenableFuture listenableFuture2, ConstructorMarker taskChainMarker) {
        this(taskChainBuilder, obj, null, listenableFuture, list, listenableFuture2);
    }

    /**
     * The builder's listener hears that the task is queued before listeners are attached, so it
     * knows the task before any completion callback runs.
     */
    public final TaggedFuture build() {
        // The tag is the explicit name when one is set, otherwise the builder's description of the
        // input value.
        TaggedFuture<Object, O> taggedFuture = new TaggedFuture<>(this.value, this.name != null ? this.name : this.scheduler.describeInput(this.value), this.transform);
        TaskChainBuilder.getListener(this.scheduler).onQueued(taggedFuture);
        // Started is reported only when the preceding future completes, so queued and started can
        // be reported at different times.
        this.previous.addListener(() -> TaskChainBuilder.getListener(this.scheduler).onStarted(taggedFuture), ThreadPools.uiExecutor);
        Futures.addCallback(taggedFuture, new RequestResultCallback(this, taggedFuture), ThreadPools.uiExecutor);
        return taggedFuture;
    }

    public final TaskChain<O> withName(String str) {
        return new TaskChain<>(this.scheduler, this.value, str, this.previous, this.dependencies, this.transform);
    }

    /**
     * TaskTransformer adapts the throwing function into an AsyncFunction, which then runs on the
     * builder's executor through then().
     */
    public final <O2> TaskChain<O2> thenApply(ThrowingFunction<O, O2> throwingFunction) {
        return then(new TaskTransformer(throwingFunction));
    }

    public final <O2> TaskChain<O2> then(AsyncFunction<O, O2> asyncTransform) {
        return chainAsync(asyncTransform, TaskChainBuilder.getExecutor(this.scheduler));
    }

    public final <O2> TaskChain<O2> chainAsync(AsyncFunction<O, O2> asyncTransform, Executor executor) {
        // Only the transform future changes, so every step added this way keeps the same tag,
        // preceding future and dependencies.
        return new TaskChain<>(this.scheduler, this.value, this.name, this.previous, this.dependencies, Futures.transformAsync(this.transform, asyncTransform, executor));
    }

    public final <T extends Throwable> TaskChain<O> onFailure(Class<T> cls, ThrowingFunction<T, O> throwingFunction) {
        return catchFailure(cls, new TaskTransformer(throwingFunction));
    }

    public final <O2> TaskChain<O2> thenChain(ListenableFuture<O2> listenableFuture) {
        // ConstantFunction wraps the given future as the next step, and that step runs on the UI
        // executor instead of the builder's executor.
        return chainAsync(new ConstantFunction(listenableFuture), ThreadPools.uiExecutor);
    }

    public final <T extends Throwable> TaskChain<O> catchFailure(Class<T> cls, AsyncFunction<T, O> asyncTransform) {
        // Failures of the given class are handled on the builder's executor, and the result type
        // stays O so chaining can go on after recovery.
        return new TaskChain<>(this.scheduler, this.value, this.name, this.previous, this.dependencies, Futures.catchingAsync(this.transform, cls, asyncTransform, TaskChainBuilder.getExecutor(this.scheduler)));
    }

    public final TaskChain<O> withTimeout(long j, TimeUnit timeUnit) {
        // The timeout runs on the builder's scheduler, which is kept apart from its executor.
        return new TaskChain<>(this.scheduler, this.value, this.name, this.previous, this.dependencies, Futures.withTimeout(this.transform, j, timeUnit, TaskChainBuilder.getScheduler(this.scheduler)));
    }

    public final TaskChain<O> withDefault(Object obj) {
        // build() runs first and notifies the listener that this chain is queued, then the builder
        // starts a new chain from obj and the built future.
        return this.scheduler.chain(obj, build());
    }
}
