/*
 * Provider that assembles a new InterstitialController each time get() is called, pulling the
 * context, ad size, ad unit id, ad registry, app event relay and event dispatcher from six
 * injected providers. Nothing is cached, so repeated calls produce distinct controllers built from
 * whatever the providers return at that moment.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzyx;

/**
 * A factory for creating {@link InterstitialController} instances.
 */
public final class ApplicationServiceFactory implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final Provider3<zzyx> adSizeProvider;
    private final Provider3<String> adUnitIdProvider;
    private final Provider3<AdRegistry> adRegistryProvider;
    private final Provider3<AppEventRelay> appEventRelayProvider;
    private final Provider3<AdEventDispatcher> adEventDispatcherProvider;

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object get() {
        // The providers are queried in constructor-argument order and their results are passed
        // positionally to the controller constructor; the event dispatcher is handed over as its
        // logger argument.
        Context context = this.contextProvider.get();
        zzyx adSize = this.adSizeProvider.get();
        String adUnitId = this.adUnitIdProvider.get();
        AdRegistry adRegistry = this.adRegistryProvider.get();
        AppEventRelay appEventRelay = this.appEventRelayProvider.get();
        AdEventDispatcher logger = this.adEventDispatcherProvider.get();
        return new InterstitialController(context, adSize, adUnitId, adRegistry, appEventRelay, logger);
    }

    public ApplicationServiceFactory(Provider3<Context> contextProvider, Provider3<zzyx> adSizeProvider, Provider3<String> adUnitIdProvider, Provider3<AdRegistry> adRegistryProvider, Provider3<AppEventRelay> appEventRelayProvider, Provider3<AdEventDispatcher> adEventDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.adSizeProvider = adSizeProvider;
        this.adUnitIdProvider = adUnitIdProvider;
        this.adRegistryProvider = adRegistryProvider;
        this.appEventRelayProvider = appEventRelayProvider;
        this.adEventDispatcherProvider = adEventDispatcherProvider;
    }
}
