package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import app.ads.internal.Pausable;

import java.util.Set;

/**
 * The pause/resume listeners registered with the ad's listener registry.
 */
public final class ModuleOpenListenersFactory implements Provider2<Set<Binding<Pausable>>> {
    private final ListenerRegistry registry;

    public ModuleOpenListenersFactory(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Set<Binding<Pausable>> get() {
        return this.registry.getPausableListeners();
    }
}
