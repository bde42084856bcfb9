/*
 * Holds one user event's name, origin, app id, timestamp and value in final fields.
 */
package app.measurement.service;

import app.client.events.Preconditions3;

public final class UserEventRecord {
    public final String appId;
    public final String name;
    public final String origin;
    public final long timestamp;
    public final  Object value;

    /**
     * The arguments come in the order name, origin, appId, unlike the field order. Name and appId
     * must be non-empty and value non-null; origin and timestamp are unchecked.
     */
    public UserEventRecord(String name, String origin, String appId, long timestamp, Object value) {
        Preconditions3.checkNotEmpty(name);
        Preconditions3.checkNotEmpty(appId);
        Preconditions3.checkNotNull(value);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.timestamp = timestamp;
        this.value = value;
    }
}
