package app.ads.internal;

import android.content.Context;

/**
 * Builds a new ImpressionReporter on each get(), from the current values of its six providers, in
 * the constructor's order.
 */
public final class ImpressionReporterFactory implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final Provider3<AdapterErrorMapper> errorMapperProvider;
    private final Provider3<CsiEventFactory> csiEventFactoryProvider;
    private final Provider3<AdRequestInfo> requestInfoProvider;
    private final Provider3<AdConfig> configProvider;
    private final Provider3<OfflineEventStore> offlineEventStoreProvider;

    public ImpressionReporterFactory(Provider3<Context> contextProvider, Provider3<AdapterErrorMapper> errorMapperProvider,
            Provider3<CsiEventFactory> csiEventFactoryProvider, Provider3<AdRequestInfo> requestInfoProvider,
            Provider3<AdConfig> configProvider, Provider3<OfflineEventStore> offlineEventStoreProvider) {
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
