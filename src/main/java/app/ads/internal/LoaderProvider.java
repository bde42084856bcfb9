package app.ads.internal;

import android.content.Context;

/**
 * Provides the request-component loader of {@link AdRequestLoader} (cached or plain, as
 * {@link AppOpenLoaderFactory#createAppOpenLoader} decides) on each call.
 */
public final class LoaderProvider implements Provider2<RequestResponseLoader<AbstractRequestFactory, NativeAdViewState>> {
    private final Provider3<Context> contextProvider;
    private final Provider3<ListenerHolder> listenerHolderProvider;
    private final Provider3<LoaderCache> loaderCacheProvider;

    public LoaderProvider(Provider3<Context> contextProvider, Provider3<ListenerHolder> listenerHolderProvider,
            Provider3<LoaderCache> loaderCacheProvider) {
        this.contextProvider = contextProvider;
        this.listenerHolderProvider = listenerHolderProvider;
        this.loaderCacheProvider = loaderCacheProvider;
    }

    @Override
    public final RequestResponseLoader<AbstractRequestFactory, NativeAdViewState> get() {
        return AppOpenLoaderFactory.createAppOpenLoader(
                contextProvider.get(), listenerHolderProvider.get(), loaderCacheProvider.get());
    }
}
