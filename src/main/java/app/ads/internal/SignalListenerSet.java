/*
 * Passes onSignal on to the SignalListener set given at construction through the base class's
 * notifyListeners, so one object can stand in for the whole set.
 */
package app.ads.internal;

import java.util.Set;

public final class SignalListenerSet extends ListenerBroadcaster<SignalListener> implements SignalListener {

    public SignalListenerSet(Set<Binding<SignalListener>> listeners) {
        super(listeners);
    }

    @Override
    public final void onSignal() {
        notifyListeners(SignalListener::onSignal);
    }
}
