/*
 * Creates a fresh EventBroadcaster on every get call from the current set of EventLogger3
 * bindings, returned as a plain Object.
 */
package app.ads.internal;

import java.util.Set;

public final class EventBroadcasterFactory implements Provider2 {
    private final Provider3<Set<Binding<EventLogger3>>> setProvider;

    public EventBroadcasterFactory(Provider3<Set<Binding<EventLogger3>>> oc) {
        this.setProvider = oc;
    }

    @Override // app.ads.internal.Provider2
    public final Object get() {
        return new EventBroadcaster(this.setProvider.get());
    }
}
