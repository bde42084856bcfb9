package app.measurement.service;

import com.google.android.gms.common.util.Clock;

/** When the current connection to the measurement service started, by the elapsed-time clock. */
public final class ServiceTimer {
    private final Clock clock;
    private long startTime;

    public ServiceTimer(Clock clock) {
        this.clock = clock;
    }

    public final void reset() {
        this.startTime = clock.elapsedRealtime();
    }
}
