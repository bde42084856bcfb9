package app.ads.internal;

import android.content.Context;

/**
 * Builds a new AdEventReporter2 on each get(), from the current values of its seven providers, in
 * the constructor's order.
 */
public final class AdEventReporter2Factory implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final Provider3<PatternMatcher> errorMapperProvider;
    private final Provider3<AdRefPair> configProvider;
    private final Provider3<NetworkClient> requestProvider;
    private final Provider3<EventQueue> offlineStoreProvider;
    private final Provider3<ResultCallback3> eventSinkProvider;
    private final Provider3<String> requestIdProvider;

    public AdEventReporter2Factory(Provider3<Context> contextProvider, Provider3<PatternMatcher> errorMapperProvider,
            Provider3<AdRefPair> configProvider, Provider3<NetworkClient> requestProvider,
            Provider3<EventQueue> offlineStoreProvider, Provider3<ResultCallback3> eventSinkProvider,
            Provider3<String> requestIdProvider) {
        this.contextProvider = contextProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.configProvider = configProvider;
        this.requestProvider = requestProvider;
        this.offlineStoreProvider = offlineStoreProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.requestIdProvider = requestIdProvider;
    }

    @Override
    public final Object get() {
        return new AdEventReporter2(this.contextProvider.get(), this.errorMapperProvider.get(), this.configProvider.get(),
                this.requestProvider.get(), this.offlineStoreProvider.get(), this.eventSinkProvider.get(),
                this.requestIdProvider.get());
    }
}
