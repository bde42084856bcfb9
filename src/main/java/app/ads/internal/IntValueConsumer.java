/*
 * Passes the stored int to onRequestedOrientation; a result that is not an
 * OverlayLifecycleListener throws ClassCastException.
 */
package app.ads.internal;

import app.ads.overlay.OverlayLifecycleListener;

public final class IntValueConsumer
        implements ResultCallback2 {
    private final int value;
    public IntValueConsumer(int arg) {
        this.value = arg;
    }
    @Override
    public final void onResult(Object service) {
        ((OverlayLifecycleListener) service).onRequestedOrientation(this.value);
    }
}
