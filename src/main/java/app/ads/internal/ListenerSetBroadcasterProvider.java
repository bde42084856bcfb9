package app.ads.internal;

import app.ads.overlay.OverlayLifecycleListener;

import java.util.Set;

/** Builds the ListenerSetBroadcaster over the ad task's overlay lifecycle listeners (RootComponent's set of them). */
public final class ListenerSetBroadcasterProvider implements Provider2<ListenerSetBroadcaster> {
    private final Provider3<Set<Binding<OverlayLifecycleListener>>> listenersProvider;

    public ListenerSetBroadcasterProvider(Provider3<Set<Binding<OverlayLifecycleListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final ListenerSetBroadcaster get() {
        return new ListenerSetBroadcaster(this.listenersProvider.get());
    }
}
