package app.ads.internal;

import android.content.Context;

/** Builds the analytics component's listener registry over its context and session provider. */
public final class AnalyticsRegistryFactory implements Provider2<AnalyticsListenerRegistry> {
    private final Provider3<Context> contextProvider;
    private final Provider3<AdEventLogger2> sessionProvider;

    public AnalyticsRegistryFactory(Provider3<Context> contextProvider, Provider3<AdEventLogger2> sessionProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final AnalyticsListenerRegistry get() {
        return new AnalyticsListenerRegistry(this.contextProvider.get(), this.sessionProvider);
    }
}
