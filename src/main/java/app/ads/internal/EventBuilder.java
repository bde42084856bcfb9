/*
 * Fluent builder setting timestamp and name, producing SessionComponents.
 */
package app.ads.internal;

public interface EventBuilder {
    EventBuilder withTimestamp(long timestamp);

    EventBuilder withName(String name);

    SessionComponents build();
}
