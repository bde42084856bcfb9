// Stand-in for the outside "ADSHIELD" logging service (events are sent nowhere).
package app.ads.internal;

import android.content.Context;

/**
 * Stand-in for the outside logging service that AdShieldReporter hands its events to (logger name
 * "ADSHIELD"): the service is not rebuilt here, so an event is built and sent nowhere.
 */
public final class ShieldLogger {
    public ShieldLogger(Context context, String logName, String account) {
    }

    /** A new event carrying the serialized payload. */
    public ShieldEventBuilder newEvent(byte[] payload) {
        return new ShieldEventBuilder(payload);
    }
}
