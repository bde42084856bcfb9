package app.ads.internal;

import android.content.Context;

import ads.compat.BundleStore;

/** Builds the analytics component's ScionServices from its context, state store and Firebase bridge. */
public final class StateReporterFactory implements Provider2<ScionServices> {
    private final Provider3<Context> contextProvider;
    private final Provider3<BundleStore> storeProvider;
    private final Provider3<AdsFirebaseBridge> bridgeProvider;

    public StateReporterFactory(Provider3<Context> contextProvider, Provider3<BundleStore> storeProvider,
            Provider3<AdsFirebaseBridge> bridgeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public final ScionServices get() {
        return new ScionServices(this.contextProvider.get(), this.storeProvider.get(), this.bridgeProvider.get());
    }
}
