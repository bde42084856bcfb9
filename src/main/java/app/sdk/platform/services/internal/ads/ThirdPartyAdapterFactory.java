package app.sdk.platform.services.internal.ads;

import android.content.Context;

import app.ads.internal.AdListenerProxy;
import app.ads.internal.AdLoadStrategy;
import app.ads.internal.NativeAdImpl;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.RemoteAdManager;

/**
 * Provides the native third-party loader over the context and the component factory. The module's native configuration
 * (third argument) is not read by the loader.
 */
public final class ThirdPartyAdapterFactory implements Provider2<AdLoadStrategy<NativeAdImpl, RemoteAdManager, AdListenerProxy>> {
    private final Provider3<Context> contextProvider;
    private final Provider3<? extends ComponentFactory> componentProvider;

    public ThirdPartyAdapterFactory(Provider3<Context> contextProvider, Provider3<? extends ComponentFactory> componentProvider,
            Provider3<?> nativeConfigProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final AdLoadStrategy<NativeAdImpl, RemoteAdManager, AdListenerProxy> get() {
        return new ThirdPartyAdapter(this.contextProvider.get(), this.componentProvider.get());
    }
}
