package app.ads.internal;

import android.content.Context;

/** Builds a new {@link AdViewManager} from the current provider values on each get() (AdsComponent5). */
public final class AdViewManagerFactory implements Provider2<AdViewManager> {
    private final Provider3<AdsComponent> componentProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<String> adUnitIdProvider;
    private final Provider3<AdRequestBuilder11> loaderProvider;
    private final Provider3<RequestHelper> requestHelperProvider;

    public AdViewManagerFactory(Provider3<AdsComponent> componentProvider, Provider3<Context> contextProvider,
            Provider3<String> adUnitIdProvider, Provider3<AdRequestBuilder11> loaderProvider,
            Provider3<RequestHelper> requestHelperProvider) {
        this.componentProvider = componentProvider;
        this.contextProvider = contextProvider;
        this.adUnitIdProvider = adUnitIdProvider;
        this.loaderProvider = loaderProvider;
        this.requestHelperProvider = requestHelperProvider;
    }

    @Override
    public final AdViewManager get() {
        return new AdViewManager(componentProvider.get(), contextProvider.get(), adUnitIdProvider.get(),
                loaderProvider.get(), requestHelperProvider.get());
    }
}
