package app.ads.internal;

/** Builds the ad task's forwarding ad event listener over its lifecycle-listener broadcaster. */
public final class ListenerProvider5 implements Provider2<AdEventListener> {
    private final Provider3<AdLifecycleBroadcaster> broadcasterProvider;

    public ListenerProvider5(Provider3<AdLifecycleBroadcaster> broadcasterProvider) {
        this.broadcasterProvider = broadcasterProvider;
    }

    @Override
    public final AdEventListener get() {
        return new LifecycleEventForwarder(this.broadcasterProvider.get());
    }
}
