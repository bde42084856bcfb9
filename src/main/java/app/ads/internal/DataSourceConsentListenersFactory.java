package app.ads.internal;

import java.util.Collections;
import java.util.Set;

/**
 * The consent listeners registered with the ad's listener registry (AdComponent's consent set).
 */
public final class DataSourceConsentListenersFactory implements Provider2<Set<Binding<ConsentListener>>> {
    public DataSourceConsentListenersFactory(ListenerRegistry registry) {
        // The registry is taken for the graph's shape; it has no set of this kind.
    }

    // Chosen: the registry holds no such set (ListenerSetBuilder has no add for it and no loader registers one), so it is empty.
    @Override
    public final Set<Binding<ConsentListener>> get() {
        return Collections.emptySet();
    }
}
