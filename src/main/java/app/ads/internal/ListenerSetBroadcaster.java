/*
 * Fans overlay lifecycle events out to the listener set given at construction through the base
 * class's notifyListeners. Each method is synchronized on this broadcaster, so events arriving
 * from different threads are delivered one after another rather than interleaved.
 */
package app.ads.internal;

import app.ads.overlay.OverlayLifecycleListener;

import java.util.Set;

public final class ListenerSetBroadcaster extends ListenerBroadcaster<OverlayLifecycleListener> implements OverlayLifecycleListener {

    public ListenerSetBroadcaster(Set<Binding<OverlayLifecycleListener>> listeners) {
        super(listeners);
    }

    @Override
    public final synchronized void onShow() {
        notifyListeners(OverlayLifecycleListener::onShow);
    }

    @Override
    public final synchronized void onHide() {
        notifyListeners(OverlayLifecycleListener::onHide);
    }

    @Override
    public final synchronized void onBackPressed() {
        notifyListeners(OverlayLifecycleListener::onBackPressed);
    }

    @Override
    public final synchronized void onDestroyed() {
        notifyListeners(OverlayLifecycleListener::onDestroyed);
    }

    @Override
    public final synchronized void onRequestedOrientation(int orientation) {
        // The orientation event carries an argument, so it is wrapped in an IntEventTask instead
        // of being passed as a method reference like the other events.
        notifyListeners(new IntEventTask(orientation));
    }
}
