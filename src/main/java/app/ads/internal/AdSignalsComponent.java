package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzyx;

/**
 * The per-ad component of an interstitial ad manager (RequestBuilder3 builds it, as AdRequestBuilder10
 * builds AdsComponent7 for a banner): its response is the InterstitialController over the ad's context,
 * size and ad unit, the interstitial loader (AdRegistry), the app-event relay and the event dispatcher.
 */
public final class AdSignalsComponent implements ResponseProvider {
    public final AppComponent4 component;
    private final Provider3<AppEventRelay> relayProvider;
    private final Provider3<AdEventDispatcher> dispatcherProvider;
    private final Provider3<AdRegistry> registryProvider;
    private final Provider3<InterstitialController> controllerProvider;

    public AdSignalsComponent(AppComponent4 component, Context context, String adUnitId, zzyx adSize,
            @Nullable PlaceholderHolder placeholder) {
        this.component = component;
        ModuleFactory root = (ModuleFactory) component;
        Provider3<Context> contextProvider = InstanceFactory.of(context);
        this.relayProvider = Providers.cached(new EventSourceProvider(AppComponent4.relaySourceProvider(component)));
        this.dispatcherProvider = Providers.cached(new SingleFactory(ModuleFactory.listenerHolderProviderOf(root)));
        this.registryProvider = Providers.cached(new AdServiceFactory2(contextProvider, ModuleFactory.executorServiceOf(root),
                InstanceFactory.of(root), this.relayProvider, this.dispatcherProvider, AdEventLoggerProvider.getInstance()));
        this.controllerProvider = Providers.cached(new ApplicationServiceFactory(contextProvider, InstanceFactory.of(adSize),
                InstanceFactory.of(adUnitId), this.registryProvider, this.relayProvider, this.dispatcherProvider));
    }

    @Override
    public final InterstitialController getResponse() {
        return this.controllerProvider.get();
    }
}
