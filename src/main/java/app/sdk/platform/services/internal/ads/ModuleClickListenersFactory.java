package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import app.ads.internal.ClickListener;

import java.util.Set;

/**
 * The click listeners registered with the ad's listener registry.
 */
public final class ModuleClickListenersFactory implements Provider2<Set<Binding<ClickListener>>> {
    private final ListenerRegistry registry;

    public ModuleClickListenersFactory(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Set<Binding<ClickListener>> get() {
        return this.registry.getClickListeners();
    }
}
