package app.measurement.service;

import app.client.events.Preconditions3;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzaq;

/**
 * An event as the service stores it in raw_events: its app, name, time, the time of the app's
 * previous event of the same name (0 for the first) and its parameters. Instances never change.
 */
public final class RawEvent {
    public final String origin;
    public final String appId;
    public final String name;
    public final long timestamp;
    public final long previousTimestamp;
    public final zzaq params;

    public RawEvent(AppContextHolder holder, String origin, String appId, String name, long timestamp, long previousTimestamp, Bundle params) {
        Preconditions3.checkNotEmpty(appId);
        Preconditions3.checkNotEmpty(name);
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = new zzaq(params == null ? new Bundle() : new Bundle(params));
    }

    /** The same event with the given previous timestamp. */
    public final RawEvent withValue(AppContextHolder holder, long previousTimestamp) {
        return new RawEvent(holder, origin, appId, name, timestamp, previousTimestamp, zzaq.Oooo0oO(params));
    }
}
