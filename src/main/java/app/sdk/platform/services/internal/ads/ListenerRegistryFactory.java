package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdEventHandler;
import app.ads.internal.ClientConfig;
import app.ads.internal.FlagHolder;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

/**
 * Builds the request's event handler: the one object behind ModuleHolder's registry listeners
 * (ad events, impressions, network, clicks, opens and closes), recording them on the client config.
 * The flag holder may be null (no prefetch flag).
 */
public final class ListenerRegistryFactory implements Provider2<AdEventHandler> {
    private final Provider3<ClientConfig> configProvider;
    private final Provider3<FlagHolder> flagsProvider;

    public ListenerRegistryFactory(Provider3<ClientConfig> configProvider, Provider3<FlagHolder> flagsProvider) {
        this.configProvider = configProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final AdEventHandler get() {
        return new AdEventHandler(this.configProvider.get(), this.flagsProvider.get());
    }
}
