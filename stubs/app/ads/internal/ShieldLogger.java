package app.ads.internal;

import android.content.Context;

/**
 * Stand-in for the outside logging service that AdShieldReporter hands its events to (logger name
 * "ADSHIELD"): the service is not rebuilt here, so an event is built and sent nowhere.
 */
public final class ShieldLogger {
    private final Context context;
    private final String logName;
    private final String account;

    public ShieldLogger(Context context, String logName, String account) {
        this.context = context;
        this.logName = logName;
        this.account = account;
    }

    /** A new event carrying the serialized payload. */
    public ShieldEventBuilder newEvent(byte[] payload) {
        return new ShieldEventBuilder(payload);
    }
}
