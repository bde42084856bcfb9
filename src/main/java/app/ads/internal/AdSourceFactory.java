package app.ads.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Builds the ad request service (the fallback that loads ad responses and signals in this process)
 * from its seven inputs, in the order of its constructor.
 */
public final class AdSourceFactory implements Provider2<AdRequestService> {
    private final Provider3<Context> contextProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<HttpRequestHelper> httpProvider;
    private final Provider3<SignalFetcher> signalFetcherProvider;
    private final Provider3<FlagStorage> flagStorageProvider;
    private final Provider3<HashMap> cacheProvider;
    private final Provider3<EmptyHolder9> trackerProvider;

    public AdSourceFactory(Provider3<Context> contextProvider, Provider3<Executor> executorProvider,
            Provider3<HttpRequestHelper> httpProvider, Provider3<SignalFetcher> signalFetcherProvider,
            Provider3<FlagStorage> flagStorageProvider, Provider3<HashMap> cacheProvider,
            Provider3<EmptyHolder9> trackerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.httpProvider = httpProvider;
        this.signalFetcherProvider = signalFetcherProvider;
        this.flagStorageProvider = flagStorageProvider;
        this.cacheProvider = cacheProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final AdRequestService get() {
        // Chosen: no byte array is handed in (the service does not read its last argument).
        return new AdRequestService(contextProvider.get(), executorProvider.get(), httpProvider.get(),
                signalFetcherProvider.get(), flagStorageProvider.get(), cacheProvider.get(), trackerProvider.get(), null);
    }
}
