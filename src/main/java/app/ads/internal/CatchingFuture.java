package app.ads.internal;

import java.util.concurrent.ExecutionException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Futures.catching: listens on input; done with input's value, or, when input failed with an
 * exceptionType, with the fallback's value for that failure. Other failures pass through.
 */
public class CatchingFuture<V, X extends Throwable> extends ResultFuture<V> implements Runnable {
    @NullableDecl private ListenableFuture<? extends V> inputFuture;
    @NullableDecl private Class<X> exceptionType;
    @NullableDecl private Object fallback;

    public CatchingFuture(ListenableFuture<? extends V> input, Class<X> exceptionType, Transformer<? super X, ? extends V> fallback) {
        this(input, exceptionType, (Object) fallback);
    }

    CatchingFuture(ListenableFuture<? extends V> input, Class<X> exceptionType, Object fallback) {
        this.inputFuture = Checks.checkNotNull(input);
        this.exceptionType = Checks.checkNotNull(exceptionType);
        this.fallback = Checks.checkNotNull(fallback);
    }

    /** Completes this future from the fallback for failure. */
    @SuppressWarnings("unchecked")
    void applyFallback(Object fallback, X failure) throws Exception {
        setValue(((Transformer<? super X, ? extends V>) fallback).apply(failure));
    }

    @Override
    public final void run() {
        ListenableFuture<? extends V> input = inputFuture;
        Class<X> type = exceptionType;
        Object function = fallback;
        if (input == null | type == null | function == null || isCancelled()) {
            return;
        }
        inputFuture = null;
        Throwable failure = null;
        V value = null;
        try {
            value = Futures.getDone(input);
        } catch (ExecutionException e) {
            failure = e.getCause() != null ? e.getCause() : e;
        } catch (Throwable t) {
            failure = t;
        }
        if (failure == null) {
            setValue(value);
        } else if (!type.isInstance(failure)) {
            setFuture(input);
        } else {
            try {
                applyFallback(function, type.cast(failure));
            } catch (Throwable t) {
                setException(t);
            } finally {
                exceptionType = null;
                fallback = null;
            }
        }
    }

    @Override
    protected final void afterDone() {
        propagateCancellation(inputFuture);
        inputFuture = null;
        exceptionType = null;
        fallback = null;
    }

    @Override
    protected final String pendingToString() {
        ListenableFuture<? extends V> input = inputFuture;
        return input != null ? "inputFuture=[" + input + "], exceptionType=[" + exceptionType + "], fallback=[" + fallback + "]" : super.pendingToString();
    }
}
