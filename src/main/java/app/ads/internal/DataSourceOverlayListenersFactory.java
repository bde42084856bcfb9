package app.ads.internal;

import java.util.Collections;
import java.util.Set;

/**
 * The overlay listeners registered with the ad's listener registry (AdComponent's overlay set).
 */
public final class DataSourceOverlayListenersFactory implements Provider2<Set<Binding<OverlayListener>>> {
    public DataSourceOverlayListenersFactory(ListenerRegistry registry) {
        // The registry is taken for the graph's shape; it has no set of this kind.
    }

    // Chosen: the registry holds no such set (ListenerSetBuilder has no add for it and no loader registers one), so it is empty.
    @Override
    public final Set<Binding<OverlayListener>> get() {
        return Collections.emptySet();
    }
}
