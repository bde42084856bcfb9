/*
 * Supplies a Boolean that is true when the ad core has a banner-rendering listener or the
 * delayRenderingKey config flag is on.
 */
package app.ads.internal;

public final class BooleanFlagProvider implements Provider2<Boolean> {
    private final Provider3<AdAdapter> adAdapterProvider;

    @Override
    public final Boolean get() {
        // The provider must actually be a ContextProvider, or this cast throws ClassCastException.
        ShouldDelayBannerRenderingListener delayListener = ((ContextProvider) adAdapterProvider).getAdCore().getBannerRenderingListener();
        return Boolean.valueOf(delayListener != null || ConfigManager.getInstance().get(SignalKeyConstants.delayRenderingKey).booleanValue());
    }

    public BooleanFlagProvider(Provider3<AdAdapter> adAdapterProvider) {
        this.adAdapterProvider = adAdapterProvider;
    }
}
