package app.ads.internal;

/**
 * The native ad's action handler (AdsComponent2's NativeAdImpl slot): the mediated ad's handler over
 * the adapter's mappers. Chosen: the handler is used whatever mapper the holder has; it checks them itself.
 */
public final class AdLoaderFactoryProvider implements Provider2<AdActionsHandler> {
    private final AdResultHolder resultHolder;
    private final Provider3<RewardedAdHelper> helperProvider;

    public AdLoaderFactoryProvider(AdResultHolder resultHolder, Provider3<RewardedAdHelper> helperProvider) {
        this.resultHolder = resultHolder;
        this.helperProvider = helperProvider;
    }

    @Override
    public final AdActionsHandler get() {
        return helperProvider.get();
    }
}
