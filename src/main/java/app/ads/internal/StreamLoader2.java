package app.ads.internal;

import android.os.Binder;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzcsk;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class StreamLoader2 {
    private final ListeningExecutor executor;
    private final ListeningExecutor ioExecutor;
    private final RemoteServiceConnection cacheLoader;
    private final Supplier2<AdRequestService> serviceProvider;

    public final ListenableFuture<InputStream> loadStream(zzawc request) {
        ListenableFuture immediateFailedFuture;
        String str = request.OoooooO;
        ServiceLocator.getConfigReader();
        // A zzcsk here sends the request straight to the service fallback below.
        if (AdUtil.isUrlAllowed(str)) {
            immediateFailedFuture = Futures.immediateFailedFuture(new zzcsk(1));
        } else {
            // Failures of the cached future surface from get() as ExecutionException and are
            // passed to ExceptionCauseFunction.INSTANCE on the I/O executor.
            immediateFailedFuture = Futures.catchingAsync(this.executor.submitCallable(() -> {
                RemoteServiceConnection source = this.cacheLoader;
                Future future;
                // Only the first call starts the request; later calls wait on the same future.
                synchronized (source.lock) {
                    if (source.connected) {
                        future = source.streamFuture;
                    } else {
                        source.connected = true;
                        source.remoteInfo = request;
                        source.adRequestClient.connectWithAvailabilityCheck();
                        // Releases the source once the shared future completes, whether it
                        // succeeds or fails.
                        source.streamFuture.addListener(() -> source.disconnect2(), ThreadPools.defaultExecutor);
                        future = source.streamFuture;
                    }
                }
                SignalKeys timeoutFlag = SignalKeyConstants.CACHE_TIMEOUT_SECONDS;
                // Waits at most the configured number of seconds for the cached stream.
                return (InputStream) future.get(((Integer) ConfigManager.getInstance().get(timeoutFlag)).intValue(), TimeUnit.SECONDS);
            }), ExecutionException.class, ExceptionCauseFunction.INSTANCE, this.ioExecutor);
        }
        // Read here, on the calling thread: Binder calling identity is per thread, so inside the
        // fallback lambda on ioExecutor it would differ.
        int callingUid = Binder.getCallingUid();
        // On a load failure, fetch the response from the service instead.
        return Futures.catchingAsync(immediateFailedFuture, zzcsk.class,
                exception -> this.serviceProvider.get().loadAdResponse(request, callingUid), this.ioExecutor);
    }

    public StreamLoader2(ListeningExecutor executor, ListeningExecutor ioExecutor, RemoteServiceConnection cacheLoader, Supplier2<AdRequestService> supplier) {
        this.executor = executor;
        this.ioExecutor = ioExecutor;
        this.cacheLoader = cacheLoader;
        this.serviceProvider = supplier;
    }
}
