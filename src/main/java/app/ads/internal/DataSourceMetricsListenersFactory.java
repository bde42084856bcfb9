package app.ads.internal;

import java.util.Collections;
import java.util.Set;

/**
 * The metrics listeners registered with the ad's listener registry (AdComponent's metrics set).
 */
public final class DataSourceMetricsListenersFactory implements Provider2<Set<Binding<MetricsListener>>> {
    public DataSourceMetricsListenersFactory(ListenerRegistry registry) {
        // The registry is taken for the graph's shape; it has no set of this kind.
    }

    // Chosen: the registry holds no such set (ListenerSetBuilder has no add for it and no loader registers one), so it is empty.
    @Override
    public final Set<Binding<MetricsListener>> get() {
        return Collections.emptySet();
    }
}
