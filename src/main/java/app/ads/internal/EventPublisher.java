/*
 * Broadcasts to the listener bindings given at construction. The two notify methods differ only in
 * the action applied to each listener.
 */
package app.ads.internal;

import java.util.Set;

public final class EventPublisher extends ListenerBroadcaster<AdEventListener> {
    public EventPublisher(Set<Binding<AdEventListener>> set) {
        super(set);
    }

    public final void notifyMessageListeners() {
        notifyListeners(AdEventListener::onEvent);
    }

    public final void notifyDefaultListeners() {
        notifyListeners(DefaultEventAction.INSTANCE);
    }
}
