package app.ads.internal;

import android.os.Bundle;

import com.google.android.gms.common.util.Clock;

/**
 * The time the request's signals are collected, read from the SDK clock and written into the
 * signal bundle (the interstitial, banner and app-open signal sets' clock slot).
 */
public final class ClockSignalSource implements FutureSource<ValueCallback2<Bundle>> {
    // Chosen key: the tree names none.
    static final String KEY = "signal_time_ms";

    private final Clock clock;

    /** The request is taken as the callers pass it; the time does not depend on it. */
    public ClockSignalSource(Clock clock, AdAdapter request) {
        this.clock = clock;
    }

    @Override
    public final ListenableFuture<ValueCallback2<Bundle>> getResultFuture() {
        final long now = this.clock.currentTimeMillis();
        return Futures.<ValueCallback2<Bundle>>immediateFuture(bundle -> bundle.putLong(KEY, now));
    }
}
