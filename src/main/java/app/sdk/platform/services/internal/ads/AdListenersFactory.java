package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import app.ads.internal.EventListener3;

import java.util.Set;

/**
 * The event listeners registered with the ad's listener registry.
 */
public final class AdListenersFactory implements Provider2<Set<Binding<EventListener3>>> {
    private final ListenerRegistry registry;

    public AdListenersFactory(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Set<Binding<EventListener3>> get() {
        return this.registry.getEventListeners3();
    }
}
