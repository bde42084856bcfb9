package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

// BannerAdManagerFactory is a factory class for creating AdRequestBuilder11 instances
public final class BannerAdManagerFactory implements Provider2 {

    // Provider3 objects for providing dependencies
    private final Provider3<Context> contextSource;
    /**
     * Providers are not queried here, only when get is called.
     */
    private final Provider3<Executor> clientInfoSource;
    private final Provider3<AdsComponent> contextProvider;
    private final Provider3<RequestResponseLoader<ResultFactory, AppOpenAdVariant>> sessionProvider;
    private final Provider3<RequestHelper> getAdSourceSource;
    private final Provider3<AdRequestBuilder9> appIdSource;

    // Constructor for BannerAdManagerFactory
    public BannerAdManagerFactory(Provider3<Context> contextSource,
                                  Provider3<Executor> clientInfoSource,
                                  Provider3<AdsComponent> contextProvider,
                                  Provider3<RequestResponseLoader<ResultFactory, AppOpenAdVariant>> sessionProvider,
                                  Provider3<RequestHelper> getAdSourceSource,
                                  Provider3<AdRequestBuilder9> appIdSource) {
        this.contextSource = contextSource;
        this.clientInfoSource = clientInfoSource;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.getAdSourceSource = getAdSourceSource;
        this.appIdSource = appIdSource;
    }

    // get method is used to create and return a new AdRequestBuilder11 instance
    @Override
    public final Object get() {
        // Each call builds a new instance from the providers' current values. sessionProvider must
        // be a SignalsAdLoaderFactory, or the cast throws ClassCastException. The last argument
        // is created directly rather than taken from a provider.
        return new AdRequestBuilder11(contextSource.get(), clientInfoSource.get(), contextProvider.get(),
                ((SignalsAdLoaderFactory) sessionProvider).get(),
                getAdSourceSource.get(),
                new AdRequestBuilder9());
    }
}
