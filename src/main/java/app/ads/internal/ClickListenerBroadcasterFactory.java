package app.ads.internal;

import java.util.Set;

/** Builds the broadcaster of the click listener set on every get(). */
public final class ClickListenerBroadcasterFactory implements Provider2<ClickListenerBroadcaster> {
    private final Provider3<Set<Binding<ClickListener>>> listenersProvider;

    public ClickListenerBroadcasterFactory(Provider3<Set<Binding<ClickListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final ClickListenerBroadcaster get() {
        return new ClickListenerBroadcaster(listenersProvider.get());
    }
}
