/*
 * Relays each overlay lifecycle callback to a listener-set broadcaster, and also triggers an event
 * publisher after the show and orientation callbacks.
 */
package app.ads.internal;

import app.ads.overlay.OverlayLifecycleListener;

/**
 * Event-forwarding adapter.
 */
public final class ForwardingLifecycle implements OverlayLifecycleListener {


    private final ListenerSetBroadcaster primary;
    private final EventPublisher secondary;


    @Override
    public final void onShow() {
        primary.onShow();
        // Runs only after the primary has handled the show, so default listeners are notified
        // second.
        secondary.notifyDefaultListeners();
    }


    @Override
    public final void onHide() {
        primary.onHide();
    }


    @Override
    public final void onBackPressed() {
        primary.onBackPressed();
    }


    @Override
    public final void onDestroyed() {
        primary.onDestroyed();
    }


    @Override
    public final void onRequestedOrientation(
        int orientation
    ) {
        primary.onRequestedOrientation(orientation);
        // The publisher gets no orientation value; it is only told to notify its message
        // listeners.
        secondary.notifyMessageListeners();
    }


    // ===== INITIALIZATION =====


    public ForwardingLifecycle(
        ListenerSetBroadcaster listenerSetBroadcaster,
        EventPublisher eventPublisher
    ) {
        primary = listenerSetBroadcaster;
        secondary = eventPublisher;
    }
}
