/*
 * Adapts an EventListenerBase to EventHandlerStub, passing each logged event's two strings, bundle
 * and long value unchanged to the wrapped listener.
 */
package analytics.internal.app;

import android.os.Bundle;
import app.measurement.service.EventListenerBase;

public final class EventListenerAdapter extends EventHandlerStub {
    private final EventListenerBase listener;

    public EventListenerAdapter(EventListenerBase eventListenerBase) {
        this.listener = eventListenerBase;
    }

    @Override
    public final int getCount() {
        // Returns the listener's identity hash, so two adapters that wrap the same listener report
        // the same value.
        return System.identityHashCode(this.listener);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle, long j) {
        EventListenerBase eventListenerBase = this.listener;
        eventListenerBase.onEvent(str, str2, bundle, j);
    }
}
