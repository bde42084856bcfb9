package app.ads.internal;

/** The statistics object of one event session (SessionComponents.getSessionStats); nothing reads a member of it yet. */
public final class SessionStats {
    public SessionStats() {
    }
}
