/*
 * Broadcasts a close event to every bound close callback in the set through notifyListeners. It is
 * itself a close callback, so it can stand where a single callback is expected.
 */
package app.ads.internal;

import java.util.Set;

public final class EventListenerCollection
        extends ListenerBroadcaster<CloseCallback>
        implements CloseCallback {
    public EventListenerCollection(Set<Binding<CloseCallback>> set) {
        super(set);
    }

    @Override
    public final void onClosed() {
        this.notifyListeners(CloseCallback::onClosed);
    }
}
