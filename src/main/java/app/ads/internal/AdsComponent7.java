/*
 * Builds a provider graph for one banner ad manager. The context and config are wrapped as
 * fixed-instance providers, and three cached providers feed the loader provider. getValue combines
 * the stored fields with the loader and relay taken from those providers to create a
 * BannerAdManager2.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzyx;

public final class AdsComponent7 implements ValueProvider {
    private final zzyx config;
    private final Context context;
    private final String processName;
    private final Provider3<Context> contextProvider;
    public final AppComponent4 component;
    private final Provider3<zzyx> configProvider;
    private final Provider3<AppEventRelay> storageProvider;
    private final Provider3<RenderListener> clockProvider;
    private final Provider3<BannerAdLoader> sessionProvider;

    public AdsComponent7(
        AppComponent4 component, Context context, String processName, zzyx config, ConstructorMarker marker) {
        this.component = component;
        this.context = context;
        this.config = config;
        this.processName = processName;
        contextProvider = InstanceFactory.of(context);
        configProvider = InstanceFactory.of(config);
        storageProvider = Providers.cached(new EventSourceProvider(AppComponent4.relaySourceProvider(component)));
        clockProvider = Providers.cached(HolderFactory.getInstance());
        // The loader provider takes the context, config, storage and clock providers assigned
        // above, so those lines must run first or null providers would be passed in.
        sessionProvider = Providers.cached(new RtbSignalProviderFactory(contextProvider, AppComponent4.loaderInputProvider(component), configProvider, AppComponent4.loaderConfigProvider(component), storageProvider, clockProvider, AdEventLoggerProvider.getInstance()));
    }

    @Override
    public final BannerAdManager2 getValue() {
        // Each call creates a new manager, while the loader and relay come from the providers set
        // up in the constructor.
        return new BannerAdManager2(context, config, processName,
            sessionProvider.get(), storageProvider.get());
    }
}
