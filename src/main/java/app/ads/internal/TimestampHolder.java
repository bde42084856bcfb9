/*
 * Mutable holder for one long timestamp, zero until assigned.
 */
package app.ads.internal;

public final class TimestampHolder {

    public long timestamp;

    public TimestampHolder() {
    }
}
