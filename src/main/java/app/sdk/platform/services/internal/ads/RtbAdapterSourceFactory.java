package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdListenerProxy;
import app.ads.internal.AdapterFactory2;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.RemoteAdService2;
import app.ads.internal.RtbAdapterCache;

/** Builds ModuleHolder's RtbAdapterSource over the shared RTB adapter cache. */
public final class RtbAdapterSourceFactory implements Provider2<AdapterFactory2<RemoteAdService2, AdListenerProxy>> {
    private final Provider3<RtbAdapterCache> cacheProvider;

    public RtbAdapterSourceFactory(Provider3<RtbAdapterCache> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final AdapterFactory2<RemoteAdService2, AdListenerProxy> get() {
        return new RtbAdapterSource(this.cacheProvider.get());
    }
}
