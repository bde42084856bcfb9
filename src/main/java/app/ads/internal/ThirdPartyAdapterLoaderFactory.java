package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Provides the banner's third-party loader over the request context and the banner component. The
 * executor (third argument) is not read by the loader.
 */
public final class ThirdPartyAdapterLoaderFactory
        implements Provider2<AdLoadStrategy<AdViewContainer, RemoteAdManager, AdListenerProxy>> {
    private final Provider3<Context> contextProvider;
    private final Provider3<? extends KeyTypeRegistry> componentProvider;

    public ThirdPartyAdapterLoaderFactory(Provider3<Context> contextProvider,
            Provider3<? extends KeyTypeRegistry> componentProvider, Provider3<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final AdLoadStrategy<AdViewContainer, RemoteAdManager, AdListenerProxy> get() {
        return new ThirdPartyAdapterLoader(this.contextProvider.get(), this.componentProvider.get());
    }
}
