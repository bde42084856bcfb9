package app.ads.internal;

import java.util.Set;

/** Builds the EventPublisher over the ad task's ad event listeners (RootComponent's set of them). */
public final class ListenerProvider7 implements Provider2<EventPublisher> {
    private final Provider3<Set<Binding<AdEventListener>>> listenersProvider;

    public ListenerProvider7(Provider3<Set<Binding<AdEventListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final EventPublisher get() {
        return new EventPublisher(this.listenersProvider.get());
    }
}
