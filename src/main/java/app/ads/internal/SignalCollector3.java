/*
 * Starts the future of every registered signal source for one request and combines them. Once
 * whenAllSucceed completes, the future list and the input value are handed to a ResultDispatcher
 * on the given executor.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalCollector3<T> {

    private final Executor executor;
    private final Set<FutureSource<? extends ValueCallback2<T>>> listeners;

    public final ListenableFuture<T> collectSignals(T var) {
        ListenableFuture<? extends ValueCallback2<T>> future;
        List futs = new ArrayList(this.listeners.size());
        for (FutureSource<? extends ValueCallback2<T>> futSource : this.listeners) {
            future = futSource.getResultFuture();
            // With timing enabled, the start time is read before the listener is attached, and
            // SignalTimingListener runs on the UI executor when that source finishes.
            if (LogFlags.SIGNAL_TIMING.get().booleanValue()) {
                long n = ServiceLocator.getRequestFactory().elapsedRealtime();
                future.addListener(new SignalTimingListener(futSource, n), ThreadPools.uiExecutor);
            }
            futs.add(future);
        }
        return Futures.whenAllSucceed(futs)
            .call(new ResultDispatcher(futs, var), executor);
    }

    public SignalCollector3 (Executor executor, Set<FutureSource<? extends ValueCallback2<T>>> listeners) {
        this.executor = executor;
        this.listeners = listeners;
    }
}
