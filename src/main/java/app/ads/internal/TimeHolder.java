/*
 * Mutable holder for one timestamp, with no synchronization.
 */
package app.ads.internal;

public final class TimeHolder {
    public long timestamp;
}
