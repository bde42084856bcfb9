/*
 * Wraps the provided set of OverlayLifecycleListener bindings in a new ListenerSetBroadcaster on
 * every get() call.
 */
package app.ads.internal;

import app.ads.overlay.OverlayLifecycleListener;

import java.util.Set;

public final class SetProviderFactory implements Provider2 {
    private final Provider3<Set<Binding<OverlayLifecycleListener>>> setProvider;

    @Override
    public final Object get() {
        Set broadcaster = setProvider.get();
        return new ListenerSetBroadcaster(broadcaster);
    }

    public SetProviderFactory(Provider3<Set<Binding<OverlayLifecycleListener>>> provider3) {
        setProvider = provider3;
    }
}
