package app.sdk.platform.services.internal.ads;

import android.content.Context;

import app.ads.internal.AdsFirebaseBridge;
import app.ads.internal.NetworkSource;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

/** Provides the request's ad-query reporter (NetworkSource) over the context and the analytics bridge. */
public final class NetworkSourceFactory implements Provider2<NetworkSource> {
    private final Provider3<Context> contextProvider;
    private final Provider3<AdsFirebaseBridge> bridgeProvider;

    public NetworkSourceFactory(Provider3<Context> contextProvider, Provider3<AdsFirebaseBridge> bridgeProvider) {
        this.contextProvider = contextProvider;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public final NetworkSource get() {
        return new NetworkSource(this.contextProvider.get(), this.bridgeProvider.get());
    }
}
