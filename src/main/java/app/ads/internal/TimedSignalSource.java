package app.ads.internal;

import org.json.JSONObject;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A signal source with a time limit: a source that fails or is not done within the timeout adds
 * no signal, so the other signals of the collector still go out.
 */
public final class TimedSignalSource<T> implements FutureSource<ValueCallback2<T>> {
    private final FutureSource<? extends ValueCallback2<T>> source;
    private final long timeoutMillis;
    private final ScheduledExecutorService scheduler;

    public TimedSignalSource(FutureSource<? extends ValueCallback2<T>> source, long timeoutMillis, ScheduledExecutorService scheduler) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }

    @Override
    public final ListenableFuture<ValueCallback2<T>> getResultFuture() {
        ListenableFuture<ValueCallback2<T>> future = (ListenableFuture<ValueCallback2<T>>) source.getResultFuture();
        // Chosen: a timeout of 0 (or less) sets no limit.
        if (timeoutMillis > 0) {
            future = Futures.withTimeout(future, timeoutMillis, TimeUnit.MILLISECONDS, scheduler);
        }
        return Futures.catching(future, Throwable.class, error -> {
            Logger3.debug("Signal source failed: " + source.getClass().getSimpleName(), error);
            return value -> { };
        }, Runnable::run);
    }
}
