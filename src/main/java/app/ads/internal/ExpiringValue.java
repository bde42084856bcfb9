/*
 * Pairs a future with a deadline set once at construction.
 */
package app.ads.internal;

import com.google.android.gms.common.util.Clock;

public final class ExpiringValue<S extends ValueCallback2> {
    private final Clock clock;
    private final long expiresAt;
    public final ListenableFuture<S> value;

    public ExpiringValue(ListenableFuture<S> future, long j, Clock clock) {
        this.value = future;
        this.clock = clock;
        // The deadline is taken from elapsedRealtime, so wall-clock changes do not shift it.
        this.expiresAt = clock.elapsedRealtime() + j;
    }

    public final boolean isExpired() {
        // The comparison is strict. For example, if the value was created at 1000 with j of 500,
        // the deadline is 1500, and isExpired first returns true at 1501.
        return this.expiresAt < this.clock.elapsedRealtime();
    }
}
