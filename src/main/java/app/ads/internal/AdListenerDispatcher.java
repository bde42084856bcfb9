package app.ads.internal;

import java.util.Set;

public final class AdListenerDispatcher extends ListenerBroadcaster<AdListener> {
    public AdListenerDispatcher(Set<Binding<AdListener>> listeners) {
        super(listeners);
    }

    /**
     * Both notifications go through the broadcaster's dispatch, so the delivery thread and order
     * are decided there.
     */
    public final void notifyCreated() {
        notifyListeners(AdListener::onCreated);
    }

    public final void notifyDestroyed() {
        notifyListeners(AdListener::onDestroyed);
    }

}
