package app.measurement.service;

/**
 * The session's engagement timer (the runtime's getTimers().timer). lastTimeMs is the elapsed-realtime
 * mark its callers measure engagement from and move on. start and stop are in the plainest form their
 * callers need: no caller shows what start keeps, and stop reports whether a session was active.
 */
public final class SessionTimer {
    public long lastTimeMs;

    public SessionTimer(long elapsedRealtime) {
        this.lastTimeMs = elapsedRealtime;
    }

    public final void start(long elapsedRealtime) {
    }

    public final boolean stop(boolean active, boolean timed, long elapsedRealtime) {
        return active;
    }
}
