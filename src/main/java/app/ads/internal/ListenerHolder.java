/*
 * Holds at most one DispatchListener and forwards dispatch to it; until a listener is set, or
 * after the listener is set to null, dispatch does nothing.
 */
package app.ads.internal;

public final class ListenerHolder implements Marker {
    private DispatchListener listener = null;

    public final void dispatch() {
        DispatchListener current = this.listener;
        if (current != null) {
            current.onDispatch();
        }
    }

    public final void setListener(DispatchListener dispatchListener) {
        this.listener = dispatchListener;
    }
}
