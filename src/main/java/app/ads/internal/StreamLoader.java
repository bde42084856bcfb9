package app.ads.internal;

import android.os.Binder;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzcrz;
import com.google.android.gms.internal.ads.zzcsk;

import java.io.InputStream;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;

/**
 * Loads an input stream for a request through one shared cache request. The load is bounded by a
 * timeout and falls back to AdRequestService.
 */
public final class StreamLoader {
    private final ScheduledExecutorService executor;
    private final ListeningExecutor taskRunner;
    private final zzcrz cacheLoader;
    private final Supplier2<AdRequestService> providerFactory;

    public StreamLoader(ScheduledExecutorService scheduledExecutorService, ListeningExecutor executor2, zzcrz loader, Supplier2<AdRequestService> serviceProvider) {
        executor = scheduledExecutorService;
        taskRunner = executor2;
        cacheLoader = loader;
        providerFactory = serviceProvider;
    }

    public final ListenableFuture<InputStream> loadStream(zzawc request) {
        ListenableFuture future;
        String str = request.OoooooO;
        ServiceLocator.getConfigReader();
        if (AdUtil.isUrlAllowed(str)) {
            future = Futures.immediateFailedFuture(new zzcsk(1));
        } else {
            zzcrz loader = cacheLoader;
            // The cache request is started only once; later callers share its future
            synchronized (loader.lock) {
                if (loader.connected) {
                    future = loader.streamFuture;
                } else {
                    // The flag is set while holding the lock, so concurrent callers never connect
                    // twice.
                    loader.connected = true;
                    loader.remoteInfo = request;
                    loader.adRequestClient.connectWithAvailabilityCheck();
                    loader.streamFuture.addListener(() -> loader.disconnect2(), ThreadPools.defaultExecutor);
                    future = loader.streamFuture;
                }
            }
        }
        // Read on the calling thread, because the fallback runs later on taskRunner, where Binder
        // would no longer report this caller.
        int callingUid = Binder.getCallingUid();
        FutureWrapper wrapped = FutureWrapper.of(future);
        SignalKeys timeoutKey = SignalKeyConstants.timeoutSecondsKey;
        // Any failure, including the timeout from the configured seconds key, is replaced by
        // collectSignals on the service from providerFactory.
        return Futures.catchingAsync((FutureWrapper) Futures.withTimeout(wrapped, ((Integer) ConfigManager.getInstance().get(timeoutKey)).intValue(),
                TimeUnit.SECONDS, executor), Throwable.class, e -> providerFactory.get().collectSignals(request, callingUid),
                taskRunner);
    }
}
