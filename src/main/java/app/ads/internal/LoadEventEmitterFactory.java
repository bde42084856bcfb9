package app.ads.internal;

import java.util.Set;

/** Provides the request's load-event broadcaster: the registry's one broadcaster over the component's load listeners. */
public final class LoadEventEmitterFactory implements Provider2<ListenerBroadcaster2> {
    private final ListenerRegistry registry;
    private final Provider3<Set<Binding<EventListener3>>> listenersProvider;

    public LoadEventEmitterFactory(ListenerRegistry registry, Provider3<Set<Binding<EventListener3>>> listenersProvider) {
        this.registry = registry;
        this.listenersProvider = listenersProvider;
    }

    @Override
    public ListenerBroadcaster2 get() {
        return this.registry.getOrCreateBroadcaster(this.listenersProvider.get());
    }
}
