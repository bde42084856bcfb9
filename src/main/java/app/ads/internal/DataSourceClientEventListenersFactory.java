package app.ads.internal;

import app.ads.client.shared.events.ClientEvent;
import java.util.Collections;
import java.util.Set;

/**
 * The client-event listeners registered with the ad's listener registry (AdComponent's client-event set).
 */
public final class DataSourceClientEventListenersFactory implements Provider2<Set<Binding<ClientEvent>>> {
    public DataSourceClientEventListenersFactory(ListenerRegistry registry) {
        // The registry is taken for the graph's shape; it has no set of this kind.
    }

    // Chosen: the registry holds no such set (ListenerSetBuilder has no add for it and no loader registers one), so it is empty.
    @Override
    public final Set<Binding<ClientEvent>> get() {
        return Collections.emptySet();
    }
}
