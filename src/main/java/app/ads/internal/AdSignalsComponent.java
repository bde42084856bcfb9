package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzyx;

/**
 * ModuleFactory's native-request component (RequestBuilder3's product): the interstitial controller of one ad unit and
 * size, loading through an AdRegistry over the root, with the app-event relay (as AdsComponent7's) and an ad event
 * dispatcher over the root's listener holder. Each component holds one controller.
 */
public final class AdSignalsComponent implements ResponseProvider {
    public final AppComponent4 component;
    private final Provider3<InterstitialController> controllerProvider;

    public AdSignalsComponent(AppComponent4 component, Context context, String adUnitId, zzyx adSize,
                              PlaceholderHolder placeholder) {
        this.component = component;
        Provider3<AppEventRelay> relayProvider = Providers.cached(
                new EventSourceProvider(AppComponent4.relaySourceProvider(component)));
        Provider3<AdEventDispatcher> dispatcherProvider = Providers.cached(
                new SingleFactory(ModuleFactory.listenerHolderProviderOf((ModuleFactory) component)));
        // Chosen: the registry reports on the UI executor and starts from a fresh request builder.
        Provider3<AdRegistry> registryProvider = () -> new AdRegistry(context, ThreadPools.uiExecutor,
                (ModuleFactory) component, new AdRequestBuilder9(), relayProvider.get(), dispatcherProvider.get());
        this.controllerProvider = Providers.cached(new ApplicationServiceFactory(InstanceFactory.of(context),
                InstanceFactory.of(adSize), InstanceFactory.of(adUnitId), registryProvider, relayProvider, dispatcherProvider));
    }

    @Override
    public final InterstitialController getResponse() {
        return this.controllerProvider.get();
    }
}
