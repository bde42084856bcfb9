package app.ads.internal;

import android.content.Context;

/**
 * Provides the request-component loader of {@link AdRequestBuilder11} (cached or plain, as
 * {@link AppOpenLoaderFactory#createAppOpenLoaderAlt} decides) on each call.
 */
public final class SignalsAdLoaderFactory implements Provider2<RequestResponseLoader<ResultFactory, AppOpenAdVariant>> {
    private final Provider3<Context> contextProvider;
    private final Provider3<ListenerHolder> listenerHolderProvider;
    private final Provider3<LoaderCache> loaderCacheProvider;

    public SignalsAdLoaderFactory(Provider3<Context> contextProvider, Provider3<ListenerHolder> listenerHolderProvider,
            Provider3<LoaderCache> loaderCacheProvider) {
        this.contextProvider = contextProvider;
        this.listenerHolderProvider = listenerHolderProvider;
        this.loaderCacheProvider = loaderCacheProvider;
    }

    @Override
    public final RequestResponseLoader<ResultFactory, AppOpenAdVariant> get() {
        return AppOpenLoaderFactory.createAppOpenLoaderAlt(
                contextProvider.get(), listenerHolderProvider.get(), loaderCacheProvider.get());
    }
}
