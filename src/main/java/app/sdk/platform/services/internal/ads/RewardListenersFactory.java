package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import app.ads.overlay.OverlayLifecycleListener;

import java.util.Set;

/**
 * The overlay lifecycle listeners registered with the ad's listener registry.
 */
public final class RewardListenersFactory implements Provider2<Set<Binding<OverlayLifecycleListener>>> {
    private final ListenerRegistry registry;

    public RewardListenersFactory(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Set<Binding<OverlayLifecycleListener>> get() {
        return this.registry.getOverlayListeners();
    }
}
