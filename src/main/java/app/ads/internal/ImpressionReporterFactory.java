package app.ads.internal;

import android.content.Context;

/**
 * Builds a new ImpressionReporter on each get(), from the current values of its six providers, in
 * the constructor's order.
 */
public final class ImpressionReporterFactory implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final Provider3<PatternMatcher> errorMapperProvider;
    private final Provider3<RequestBuilder2> csiEventFactoryProvider;
    private final Provider3<AdRefPair> requestInfoProvider;
    private final Provider3<NetworkClient> configProvider;
    private final Provider3<EventQueue> offlineEventStoreProvider;

    public ImpressionReporterFactory(Provider3<Context> contextProvider, Provider3<PatternMatcher> errorMapperProvider,
            Provider3<RequestBuilder2> csiEventFactoryProvider, Provider3<AdRefPair> requestInfoProvider,
            Provider3<NetworkClient> configProvider, Provider3<EventQueue> offlineEventStoreProvider) {
        this.contextProvider = contextProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.csiEventFactoryProvider = csiEventFactoryProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.configProvider = configProvider;
        this.offlineEventStoreProvider = offlineEventStoreProvider;
    }

    @Override
    public final Object get() {
        return new ImpressionReporter(this.contextProvider.get(), this.errorMapperProvider.get(),
                this.csiEventFactoryProvider.get(), this.requestInfoProvider.get(), this.configProvider.get(),
                this.offlineEventStoreProvider.get());
    }
}
