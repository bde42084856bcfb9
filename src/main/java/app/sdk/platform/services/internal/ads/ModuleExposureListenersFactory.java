package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import app.ads.internal.AdOverlayListener;

import java.util.Set;

/**
 * The overlay listeners registered with the ad's listener registry.
 */
public final class ModuleExposureListenersFactory implements Provider2<Set<Binding<AdOverlayListener>>> {
    private final ListenerRegistry registry;

    public ModuleExposureListenersFactory(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Set<Binding<AdOverlayListener>> get() {
        return this.registry.getAdOverlayListeners();
    }
}
