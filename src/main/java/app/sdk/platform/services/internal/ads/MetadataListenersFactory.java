package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import app.ads.internal.EventListener;

import java.util.Set;

/**
 * The event listeners registered with the ad's listener registry.
 */
public final class MetadataListenersFactory implements Provider2<Set<Binding<EventListener>>> {
    private final ListenerRegistry registry;

    public MetadataListenersFactory(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Set<Binding<EventListener>> get() {
        return this.registry.getEventListeners();
    }
}
