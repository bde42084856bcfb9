/*
 * Adapts OverlayCallback to an OverlayEventBroadcaster, forwarding each overlay event as a
 * playback-end notification. Instances come only from create, because the constructor is private.
 */
package app.ads.internal;

import app.ads.overlay.OverlayCallback;

public final class CallbackAdapter implements OverlayCallback {
    private final OverlayEventBroadcaster target;

    private CallbackAdapter(OverlayEventBroadcaster dispatcher) {
        this.target = dispatcher;
    }

    public static OverlayCallback create(OverlayEventBroadcaster dispatcher) {
        return new CallbackAdapter(dispatcher);
    }

    @Override
    public final void onOverlayEvent() {
        target.notifyPlaybackEnd();
    }
}
