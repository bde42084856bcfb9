package app.ads.internal;

/** Builds the ad task's ForwardingLifecycle over its overlay-lifecycle broadcaster and its ad event publisher. */
public final class ListenerProvider8 implements Provider2<ForwardingLifecycle> {
    private final Provider3<ListenerSetBroadcaster> broadcasterProvider;
    private final Provider3<EventPublisher> publisherProvider;

    public ListenerProvider8(Provider3<ListenerSetBroadcaster> broadcasterProvider, Provider3<EventPublisher> publisherProvider) {
        this.broadcasterProvider = broadcasterProvider;
        this.publisherProvider = publisherProvider;
    }

    @Override
    public final ForwardingLifecycle get() {
        return new ForwardingLifecycle(this.broadcasterProvider.get(), this.publisherProvider.get());
    }
}
