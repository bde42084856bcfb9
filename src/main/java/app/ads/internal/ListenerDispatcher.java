package app.ads.internal;

import java.util.Set;

/**
 * Tells the session listeners the outcome of a cache request.
 */
public final class ListenerDispatcher extends ListenerBroadcaster<SessionListener> {
    public ListenerDispatcher(Set<Binding<SessionListener>> set) {
        super(set);
    }

    public final void setResult(boolean success) {
        // Chosen: the outcome is told as the session's ready state.
        notifyListeners(listener -> listener.setReady(success));
    }
}
