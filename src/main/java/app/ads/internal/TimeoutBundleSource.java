package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutBundleSource implements FutureSource<BundleMerger> {
    public final ConfigSource configSource;
    public final ScheduledExecutorService scheduler;
    public final Context context;

    @Override // app.ads.internal.FutureSource
    public final ListenableFuture<BundleMerger> getResultFuture() {
        // Starts from an already-complete empty bundle.
        ListenableFuture future = Futures.immediateFuture(new Bundle());
        SignalKeys key = SignalKeyConstants.timeoutKey;
        ScheduledExecutorService scheduledExecutorService = scheduler;

        // The timeout comes from the flag store and is in milliseconds. It runs on the given
        // scheduler. The bundle is wrapped in BundleMerger on the default executor.
        return Futures.transform(Futures.withTimeout(future, (Long) ConfigManager.getInstance().get(key), TimeUnit.MILLISECONDS, scheduledExecutorService), BundleMerger::new, ThreadPools.defaultExecutor);
    }

    public TimeoutBundleSource(ConfigSource configSource, ScheduledExecutorService scheduledExecutorService, Context context, byte[] bytes) {
        this.configSource = configSource;
        scheduler = scheduledExecutorService;
        this.context = context;
    }
}
