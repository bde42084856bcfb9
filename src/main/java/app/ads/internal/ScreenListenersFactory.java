package app.ads.internal;

import java.util.Collections;
import java.util.Set;

import sdk.ads.client.internal.common.settings.listener.ScreenListener;

/**
 * The screen listeners registered with the banner's listener registry.
 */
public final class ScreenListenersFactory implements Provider2<Set<Binding<ScreenListener>>> {
    public ScreenListenersFactory(ListenerRegistry registry) {
        // The registry is taken for the graph's shape; it has no set of this kind.
    }

    // Chosen: the registry holds no such set (ListenerSetBuilder has no add for it and nothing in the graph binds one), so it is empty.
    @Override
    public final Set<Binding<ScreenListener>> get() {
        return Collections.emptySet();
    }
}
