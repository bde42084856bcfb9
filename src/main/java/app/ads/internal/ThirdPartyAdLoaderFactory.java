package app.ads.internal;

import android.content.Context;

/**
 * Provides AdComponent's ThirdPartyAdLoader over the ad's context and the component. Chosen: the SDK version
 * info (second argument) and the executor (fourth) are not read by the loader.
 */
public final class ThirdPartyAdLoaderFactory implements Provider2<AdLoadStrategy<RewardedAd, RemoteAdManager, AdListenerProxy>> {
    private final Provider3<Context> contextProvider;
    private final Provider3<? extends SignalGenerator> componentProvider;

    public ThirdPartyAdLoaderFactory(Provider3<Context> contextProvider, Provider3<?> versionInfoProvider,
            Provider3<? extends SignalGenerator> componentProvider, Provider3<?> executorProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final AdLoadStrategy<RewardedAd, RemoteAdManager, AdListenerProxy> get() {
        return new ThirdPartyAdLoader(this.contextProvider.get(), this.componentProvider.get());
    }
}
