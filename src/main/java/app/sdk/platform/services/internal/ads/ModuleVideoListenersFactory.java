package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.Provider2;
import app.ads.internal.EventLogger3;

import java.util.Set;

/**
 * The event loggers (video listeners) registered with the ad's listener registry.
 */
public final class ModuleVideoListenersFactory implements Provider2<Set<Binding<EventLogger3>>> {
    private final ListenerRegistry registry;

    public ModuleVideoListenersFactory(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Set<Binding<EventLogger3>> get() {
        return this.registry.getEventLoggers();
    }
}
