package app.sdk.platform.services.internal.ads;

import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.RtbAdapterCache;

/** Builds ModuleHolder's RtbAdapterSource over the shared RTB adapter cache. */
public final class RtbAdapterSourceFactory implements Provider2<RtbAdapterSource> {
    private final Provider3<RtbAdapterCache> cacheProvider;

    public RtbAdapterSourceFactory(Provider3<RtbAdapterCache> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final RtbAdapterSource get() {
        return new RtbAdapterSource(this.cacheProvider.get());
    }
}
