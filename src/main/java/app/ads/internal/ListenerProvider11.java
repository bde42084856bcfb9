package app.ads.internal;

import java.util.Set;

/** Builds the EventSet over the ad task's event callbacks (RootComponent's set of them). */
public final class ListenerProvider11 implements Provider2<EventSet> {
    private final Provider3<Set<Binding<EventCallback>>> listenersProvider;

    public ListenerProvider11(Provider3<Set<Binding<EventCallback>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final EventSet get() {
        return new EventSet(this.listenersProvider.get());
    }
}
