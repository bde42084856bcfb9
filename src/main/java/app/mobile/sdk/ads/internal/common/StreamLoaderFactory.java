package app.mobile.sdk.ads.internal.common;

import app.ads.internal.AdRequestService;
import app.ads.internal.ListeningExecutor;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.Providers;
import app.ads.internal.StreamLoader;

import com.google.android.gms.internal.ads.zzcrz;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds the StreamLoader that SignalsFactory's signal chain loads with, from its four parts
 * (AdsComponent4 passes them in this order: scheduler, executor, cache loader, service); the
 * service is built on its first use only.
 */
public final class StreamLoaderFactory implements Provider2<StreamLoader> {
    private final Provider3<ScheduledExecutorService> schedulerProvider;
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<zzcrz> cacheLoaderProvider;
    private final Provider3<AdRequestService> serviceProvider;

    public StreamLoaderFactory(Provider3<ScheduledExecutorService> schedulerProvider,
                               Provider3<ListeningExecutor> executorProvider,
                               Provider3<zzcrz> cacheLoaderProvider,
                               Provider3<AdRequestService> serviceProvider) {
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.cacheLoaderProvider = cacheLoaderProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public StreamLoader get() {
        return new StreamLoader(schedulerProvider.get(), executorProvider.get(),
                cacheLoaderProvider.get(), Providers.lazy(serviceProvider));
    }
}
