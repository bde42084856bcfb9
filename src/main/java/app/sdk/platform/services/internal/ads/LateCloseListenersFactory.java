package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import app.ads.internal.CloseCallback;

import java.util.Collections;
import java.util.Set;

/**
 * The close listeners that run after the registry's own ones (ModuleHolder's third close set).
 */
public final class LateCloseListenersFactory implements Provider2<Set<Binding<CloseCallback>>> {
    public LateCloseListenersFactory(ListenerRegistry registry) {
        // The registry is taken for the graph's shape; it has no set of this kind.
    }

    // Chosen: the registry holds no such set (ListenerSetBuilder has no add for it and no loader registers one), so it is empty.
    @Override
    public final Set<Binding<CloseCallback>> get() {
        return Collections.emptySet();
    }
}
