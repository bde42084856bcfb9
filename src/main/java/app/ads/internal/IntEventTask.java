/*
 * Holds an orientation value and passes it to onRequestedOrientation on the
 * OverlayLifecycleListener it is invoked with. Any other listener type fails the cast.
 */
package app.ads.internal;

import app.ads.overlay.OverlayLifecycleListener;

public final class IntEventTask implements ListenerInvoker {
    private final int eventId;

    public IntEventTask(int eventId) {
        this.eventId = eventId;
    }

    @Override
    public final void invoke(Object listener) {
        ((OverlayLifecycleListener) listener).onRequestedOrientation(this.eventId);
    }
}
