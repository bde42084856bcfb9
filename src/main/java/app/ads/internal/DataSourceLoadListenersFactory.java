package app.ads.internal;

import java.util.Set;

/** Provides the load listeners registered on the request's listener registry. */
public final class DataSourceLoadListenersFactory implements Provider2<Set<Binding<EventListener3>>> {
    private final ListenerRegistry registry;

    public DataSourceLoadListenersFactory(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Set<Binding<EventListener3>> get() {
        return this.registry.getEventListeners3();
    }
}
