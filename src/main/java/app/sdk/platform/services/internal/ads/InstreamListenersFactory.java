package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import ads.client.api.VideoController.VideoLifecycleCallbacks;

import java.util.Collections;
import java.util.Set;

/**
 * The video lifecycle callbacks registered with the ad's listener registry.
 */
public final class InstreamListenersFactory implements Provider2<Set<Binding<VideoLifecycleCallbacks>>> {
    public InstreamListenersFactory(ListenerRegistry registry) {
        // The registry is taken for the graph's shape; it has no set of this kind.
    }

    // Chosen: the registry holds no such set (ListenerSetBuilder has no add for it and no loader registers one), so it is empty.
    @Override
    public final Set<Binding<VideoLifecycleCallbacks>> get() {
        return Collections.emptySet();
    }
}
