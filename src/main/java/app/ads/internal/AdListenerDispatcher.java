/*
 * Broadcasts to a fixed set of AdCreationListener bindings: notifyCreated passes buildAdPath and
 * notifyDestroyed passes onAdLeftApplication to the inherited notifyListeners.
 */
package app.ads.internal;

import java.util.Set;

public final class AdListenerDispatcher extends ListenerBroadcaster<AdCreationListener> {
    public AdListenerDispatcher(Set<Binding<AdCreationListener>> listeners) {
        super(listeners);
    }

    public final void notifyCreated() {
        notifyListeners(AdCreationListener::buildAdPath);
    }

    public final void notifyDestroyed() {
        notifyListeners(AdCreationListener::onAdLeftApplication);
    }

}
