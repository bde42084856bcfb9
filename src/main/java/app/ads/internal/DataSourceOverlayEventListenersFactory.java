package app.ads.internal;

import app.ads.overlay.OverlayEventListener;
import java.util.Collections;
import java.util.Set;

/**
 * The overlay-event listeners registered with the ad's listener registry (AdComponent's overlay-event set).
 */
public final class DataSourceOverlayEventListenersFactory implements Provider2<Set<Binding<OverlayEventListener>>> {
    public DataSourceOverlayEventListenersFactory(ListenerRegistry registry) {
        // The registry is taken for the graph's shape; it has no set of this kind.
    }

    // Chosen: the registry holds no such set (ListenerSetBuilder has no add for it and no loader registers one), so it is empty.
    @Override
    public final Set<Binding<OverlayEventListener>> get() {
        return Collections.emptySet();
    }
}
