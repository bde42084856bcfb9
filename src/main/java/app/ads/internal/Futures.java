/*
 * Static helpers that create, chain and combine ListenableFutures. The transform and catching
 * helpers build a derived future, attach it as a listener on the input through
 * ListeningExecutors.limitExecutor, which also receives the derived future, and return it. The
 * submit helpers wrap the work in an AbstractFutureTask and hand it to the executor at once. The
 * whenAll helpers pass their inputs to CombinedFuture as an ImmutableList, and the two get helpers
 * read a result through FutureGetter.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzegm;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Futures extends PlaceholderHolder6 {

    /**
     * The function is null-checked before the wrapper exists, so a null function throws at the
     * call instead of when the input completes.
     */
    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, Transformer<? super I, ? extends O> function, Executor executor) {
        int i = AbstractTransformFuture.DEFAULT_VALUE;
        Objects.requireNonNull(function);
        ApplyFunctionFuture applyFunctionFuture = new ApplyFunctionFuture<>(input, function);
        input.addListener(applyFunctionFuture, ListeningExecutors.limitExecutor(executor, applyFunctionFuture));
        return applyFunctionFuture;
    }

    /**
     * Every null value shares the one NULL_FUTURE, while any other value gets its own
     * ImmediateValueFuture.
     */
    public static <V> ListenableFuture<V> immediateFuture(@NullableDecl V v) {
        if (v == null) {
            return (ListenableFuture<V>) ImmediateValueFuture.NULL_FUTURE;
        }
        return new ImmediateValueFuture<>(v);
    }

    /**
     * A null cause throws NullPointerException here, so this method never builds a FailedFuture
     * without a cause.
     */
    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable th) {
        Objects.requireNonNull(th);
        return new FailedFuture<>(th);
    }

    /**
     * The task goes to the executor before the future is returned, so it may already be running or
     * done. An executor that rejects it throws from this call.
     */
    public static <O> ListenableFuture<O> submit(Callable<O> callable, Executor executor) {
        AbstractFutureTask abstractFutureTask = new AbstractFutureTask<>(callable);
        executor.execute(abstractFutureTask);
        return abstractFutureTask;
    }

    /**
     * Same as submit, but the task is built from an AsyncCallable.
     */
    public static <O> ListenableFuture<O> submitAsync(AsyncCallable<O> asyncCallable, Executor executor) {
        AbstractFutureTask abstractFutureTask = new AbstractFutureTask<>(asyncCallable);
        executor.execute(abstractFutureTask);
        return abstractFutureTask;
    }

    public static <V, X extends Throwable> ListenableFuture<V> catchingAsync(ListenableFuture<? extends V> input, Class<X> exceptionType, AsyncFunction<? super X, ? extends V> function, Executor executor) {
        CatchingAsyncFuture catchingAsyncFuture = new CatchingAsyncFuture<>(input, exceptionType, function);
        input.addListener(catchingAsyncFuture, ListeningExecutors.limitExecutor(executor, catchingAsyncFuture));
        return catchingAsyncFuture;
    }

    public static <V, X extends Throwable> ListenableFuture<V> catching(ListenableFuture<? extends V> input, Class<X> exceptionType, Transformer<? super X, ? extends V> fallback, Executor executor) {
        CatchingFuture catchingFuture = new CatchingFuture<>(input, exceptionType, fallback);
        input.addListener(catchingFuture, ListeningExecutors.limitExecutor(executor, catchingFuture));
        return catchingFuture;
    }

    /**
     * A delegate that is already done comes back unchanged, and no timeout is scheduled for it.
     */
    public static <V> ListenableFuture<V> withTimeout(ListenableFuture<V> delegate, long time, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
        if (delegate.isDone()) {
            return delegate;
        }
        return TimeoutFuture.schedule(delegate, time, unit, scheduledExecutor);
    }

    /**
     * Here only the executor is null-checked; the function goes into AsyncFunctionTransform as
     * given.
     */
    public static <I, O> ListenableFuture<O> transformAsync(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        int i = AbstractTransformFuture.DEFAULT_VALUE;
        Objects.requireNonNull(executor);
        AsyncFunctionTransform asyncFunctionTransform = new AsyncFunctionTransform<>(input, function);
        input.addListener(asyncFunctionTransform, ListeningExecutors.limitExecutor(executor, asyncFunctionTransform));
        return asyncFunctionTransform;
    }

    public static <V> ListenableFuture<List<V>> allAsList(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return new CollectionFuture<>(ImmutableList.copyOf(futures), true);
    }

    /**
     * The complete variants pass false and the succeed variants pass true as CombinedFuture's
     * first argument; that flag is the only difference between them.
     */
    @SafeVarargs
    public static <V> CombinedFuture<V> whenAllComplete(ListenableFuture<? extends V>... futures) {
        return new CombinedFuture<>(false, ImmutableList.copyOf(futures), null);
    }

    public static <V> CombinedFuture<V> whenAllComplete(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return new CombinedFuture<>(false, ImmutableList.copyOf(futures), null);
    }

    public static <V> CombinedFuture<V> whenAllSucceed(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return new CombinedFuture<>(true, ImmutableList.copyOf(futures), null);
    }

    @SafeVarargs
    public static <V> CombinedFuture<V> whenAllSucceed(ListenableFuture<? extends V>... futures) {
        return new CombinedFuture<>(true, ImmutableList.copyOf(futures), null);
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Objects.requireNonNull(callback);
        future.addListener(new FutureCallbackTask<>(future, callback), executor);
    }

    /**
     * Throws IllegalStateException rather than waiting when the future is not done. Otherwise
     * FutureGetter.getResult supplies the value or the ExecutionException.
     */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        if (future.isDone()) {
            return FutureGetter.getResult(future);
        }
        throw new IllegalStateException(IndexChecker.format("Future was expected to be done: %s", future));
    }

    /**
     * Turns ExecutionException into unchecked exceptions: an Error cause is rethrown inside
     * WrappedError and any other cause inside zzegm. The outer ExecutionException itself is
     * dropped.
     */
    public static <V> V getUnchecked(Future<V> future) {
        try {
            return FutureGetter.getResult(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new WrappedError((Error) cause);
            }
            throw new zzegm(cause);
        }
    }
}
