/*
 * Builds an attestation-token appender asynchronously. A task holding this provider is submitted
 * on the executor, and its result is converted by StringConverter. The wait is bounded by a
 * configured timeout, and any exception is mapped through a handler that also holds this provider.
 * handleException reports a failure to diagnostics under the tag "AttestationTokenSignal" and
 * returns null in place of an appender.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AttestationTokenProvider implements FutureSource<AttestationTokenAppender> {
    private final Executor executor;
    private final ScheduledExecutorService scheduler;
    private final Context context;
    private final AdClock clock;
    private final AppStateManager diagnostics;

    @Override
    public final ListenableFuture<AttestationTokenAppender> getResultFuture() {
        ListenableFuture transform;
        FutureWrapper of = FutureWrapper.of(Futures.submitAsync(new NullResultProvider(this), this.executor));
        transform = Futures.transform(of, StringConverter.INSTANCE, this.executor);
        // The timeout is read from configuration on every call and taken as milliseconds; the cast
        // requires the stored value to be a Long.
        SignalKeys flag = ConfigKeys.attestationTimeoutMillis;
        // The timeout runs on the scheduler, so an expired wait, like any other Exception in the
        // chain, reaches the handler; the handler runs on the direct executor, inline on whichever
        // thread completes the future.
        return Futures.catching((FutureWrapper) Futures.withTimeout(transform,
                (Long) ConfigManager.getInstance().get(flag), TimeUnit.MILLISECONDS, this.scheduler),
                Exception.class, new AttestationErrorHandler(this), ListeningExecutors.directExecutor());
    }

    public final AttestationTokenAppender handleException(Exception exc) {
        this.diagnostics.reportException(exc, "AttestationTokenSignal");
        return null;
    }

    public AttestationTokenProvider(AdClock clock, int i, Context context2, AppStateManager diagnosticsCore, ScheduledExecutorService scheduledExecutorService,
                                    Executor executor2, byte[] unused) {
        this.clock = clock;
        this.context = context2;
        this.diagnostics = diagnosticsCore;
        this.scheduler = scheduledExecutorService;
        this.executor = executor2;
    }
}
