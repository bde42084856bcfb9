package app.measurement.service;

import app.client.events.Preconditions3;

/** One row of the user_attributes table: a user property of an app. */
public final class UserAttributeRecord {
    public final String appId;
    public final String origin;
    public final String name;
    public final long setTimestamp;
    public final Object value;

    public UserAttributeRecord(String appId, String origin, String name, long setTimestamp, Object value) {
        Preconditions3.checkNotEmpty(appId);
        Preconditions3.checkNotEmpty(name);
        Preconditions3.checkNotNull(value);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.setTimestamp = setTimestamp;
        this.value = value;
    }
}
