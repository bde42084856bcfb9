package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import app.ads.internal.CloseCallback;

import java.util.Set;

/**
 * The close listeners registered with the ad's listener registry.
 */
public final class ModuleCloseListenersFactory implements Provider2<Set<Binding<CloseCallback>>> {
    private final ListenerRegistry registry;

    public ModuleCloseListenersFactory(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Set<Binding<CloseCallback>> get() {
        return this.registry.getCloseCallbacks();
    }
}
