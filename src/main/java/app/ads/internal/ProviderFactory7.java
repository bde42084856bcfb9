/*
 * Supplies AdEventDispatcher2 instances: each get asks the source provider for a listener and
 * wraps it in a new dispatcher, and createInstance does the same for a listener already at hand.
 */
package app.ads.internal;

public final class ProviderFactory7 implements Provider2<AdEventDispatcher2> {
    private final Provider3<RewardedVideoListener> sourceProvider;

    public ProviderFactory7(Provider3<RewardedVideoListener> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public AdEventDispatcher2 get() {
        return createInstance(sourceProvider.get());
    }

    public static AdEventDispatcher2 createInstance(RewardedVideoListener innerListener) {
        return new AdEventDispatcher2(innerListener);
    }
}
