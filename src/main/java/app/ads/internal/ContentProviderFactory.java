package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

/** Builds the root's ContentComponent from the nine providers ModuleFactory hands it. */
public final class ContentProviderFactory implements Provider2<ContentComponent> {
    private final Provider3<Context> contextProvider;
    private final Provider3<zzbbq> versionInfoProvider;
    private final Provider3<AdapterFactory> adapterFactoryProvider;
    private final Provider3<AdapterFactory2<RemoteAdManager, AdEventForwarder3>> adapterFactory2Provider;
    private final Provider3<ExecutorWrapper> executorProvider;
    private final Provider3<MobileAdsInitializer> initializerProvider;
    private final Provider3<AdsFirebaseBridge> firebaseBridgeProvider;
    private final Provider3<ExecutorWrapper> consentExecutorProvider;
    private final Provider3<TestModeStore> testModeStoreProvider;

    public ContentProviderFactory(Provider3<Context> contextProvider, Provider3<zzbbq> versionInfoProvider,
            Provider3<AdapterFactory> adapterFactoryProvider,
            Provider3<AdapterFactory2<RemoteAdManager, AdEventForwarder3>> adapterFactory2Provider,
            Provider3<ExecutorWrapper> executorProvider, Provider3<MobileAdsInitializer> initializerProvider,
            Provider3<AdsFirebaseBridge> firebaseBridgeProvider, Provider3<ExecutorWrapper> consentExecutorProvider,
            Provider3<TestModeStore> testModeStoreProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.adapterFactory2Provider = adapterFactory2Provider;
        this.executorProvider = executorProvider;
        this.initializerProvider = initializerProvider;
        this.firebaseBridgeProvider = firebaseBridgeProvider;
        this.consentExecutorProvider = consentExecutorProvider;
        this.testModeStoreProvider = testModeStoreProvider;
    }

    @Override
    public final ContentComponent get() {
        return new ContentComponentImpl(this.contextProvider.get(), this.versionInfoProvider.get(),
                this.adapterFactoryProvider.get(), this.adapterFactory2Provider.get(), this.executorProvider.get(),
                this.initializerProvider.get(), this.firebaseBridgeProvider.get(), this.consentExecutorProvider.get(),
                this.testModeStoreProvider.get());
    }
}
