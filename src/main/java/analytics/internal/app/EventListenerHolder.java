package analytics.internal.app;

import android.os.Bundle;
import app.measurement.service.EventListener2;

/**
 * Forwards events received from the measurement service to a listener.
 */
public final class EventListenerHolder extends EventHandlerStub {
    /**
     * An event listener.
     */
    private final EventListener2 listener;

    public EventListenerHolder(EventListener2 listener) {
        this.listener = listener;
    }

    /**
     * Returns the identity hash code of the wrapped listener.
     */
    @Override
    public final int getCount() {
        // Holders around the same listener return the same value, but equal values alone do not
        // prove the listeners are the same.
        return System.identityHashCode(this.listener);
    }

    @Override
    public final void logEvent(String eventName, String eventOrigin, Bundle bundle, long timestamp) {
        // Arguments pass through unchanged and in the same order.
        listener.interceptEvent(eventName, eventOrigin, bundle, timestamp);
    }
}
