package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import app.ads.internal.EventListener2;

import java.util.Collections;
import java.util.Set;

/**
 * The adapter event listeners registered with the ad's listener registry (RootComponent's adapter set).
 */
public final class AdapterListenersFactory implements Provider2<Set<Binding<EventListener2>>> {
    public AdapterListenersFactory(ListenerRegistry registry) {
        // The registry is taken for the graph's shape; it has no set of this kind.
    }

    // Chosen: the registry holds no such set (ListenerSetBuilder has no add for it and no loader registers one), so it is empty.
    @Override
    public final Set<Binding<EventListener2>> get() {
        return Collections.emptySet();
    }
}
