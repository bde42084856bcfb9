package app.sdk.platform.services.internal.ads;

import android.content.Context;

import ads.compat.BundleStore;

import app.ads.internal.AdAdapter;
import app.ads.internal.AdLoadHandler;
import app.ads.internal.MobileAdsInitializer;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

import com.google.android.gms.internal.ads.zzbbq;

/**
 * A new load handler (the network listener that records ad loads) over the request's context,
 * ad adapter, version info, client ad state and the SDK initializer.
 */
public final class AdClickTrackerFactory implements Provider2<AdLoadHandler> {
    private final Provider3<Context> contextProvider;
    private final Provider3<AdAdapter> adapterProvider;
    private final Provider3<zzbbq> versionInfoProvider;
    private final Provider3<BundleStore> stateProvider;
    private final Provider3<MobileAdsInitializer> initializerProvider;

    public AdClickTrackerFactory(Provider3<Context> contextProvider, Provider3<AdAdapter> adapterProvider,
                                 Provider3<zzbbq> versionInfoProvider, Provider3<BundleStore> stateProvider,
                                 Provider3<MobileAdsInitializer> initializerProvider) {
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.stateProvider = stateProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public final AdLoadHandler get() {
        return new AdLoadHandler(this.contextProvider.get(), this.adapterProvider.get(), this.versionInfoProvider.get(),
                this.stateProvider.get(), this.initializerProvider.get());
    }
}
