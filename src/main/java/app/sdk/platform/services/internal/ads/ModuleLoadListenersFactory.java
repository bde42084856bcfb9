package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import app.ads.internal.AdLifecycleListener;

import java.util.Set;

/**
 * The app-state (load) listeners registered with the ad's listener registry.
 */
public final class ModuleLoadListenersFactory implements Provider2<Set<Binding<AdLifecycleListener>>> {
    private final ListenerRegistry registry;

    public ModuleLoadListenersFactory(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Set<Binding<AdLifecycleListener>> get() {
        return this.registry.getAppStateListeners();
    }
}
