/*
 * Obtains the event broadcaster for the provided EventListener3 bindings from a ListenerRegistry,
 * and checks the result before returning it.
 */
package app.ads.internal;

import java.util.Set;

public final class SchedulerFactory3 implements Provider2 {
    private final ListenerRegistry moduleProvider;
    private final Provider3<Set<Binding<EventListener3>>> listenersProvider;

    @Override
    public final Object get() {
        ListenerRegistry eventsModule = moduleProvider;
        // The registry decides whether it returns an existing broadcaster or creates a new one.
        // This factory only passes it the freshly fetched listener set.
        ListenerBroadcaster2 listenerSet = eventsModule.getOrCreateBroadcaster(listenersProvider.get());
        Checks.checkNotNullProvided(listenerSet);
        return listenerSet;
    }

    public SchedulerFactory3(ListenerRegistry eventsModule, Provider3<Set<Binding<EventListener3>>> listenersProvider) {
        moduleProvider = eventsModule;
        this.listenersProvider = listenersProvider;
    }
}
