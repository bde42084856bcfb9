package app.ads.internal;

import java.util.Collections;
import java.util.Set;

/**
 * The state listeners registered with the banner's listener registry.
 */
public final class StateListenersFactory implements Provider2<Set<Binding<StateListener>>> {
    public StateListenersFactory(ListenerRegistry registry) {
        // The registry is taken for the graph's shape; it has no set of this kind.
    }

    // Chosen: the registry holds no such set (ListenerSetBuilder has no add for it and nothing in the graph binds one), so it is empty.
    @Override
    public final Set<Binding<StateListener>> get() {
        return Collections.emptySet();
    }
}
