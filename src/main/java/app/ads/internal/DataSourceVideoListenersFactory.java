package app.ads.internal;

import java.util.Set;

/** Provides the video listeners registered on the request's listener registry. */
public final class DataSourceVideoListenersFactory implements Provider2<Set<Binding<EventLogger3>>> {
    private final ListenerRegistry registry;

    public DataSourceVideoListenersFactory(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Set<Binding<EventLogger3>> get() {
        return this.registry.getEventLoggers();
    }
}
