package app.ads.internal;

/** A session id paired with its session info (SessionProvider4's product). */
public final class SessionData {
    public final String id;
    public final SessionInfo info;

    public SessionData(String id, SessionInfo info) {
        this.id = id;
        this.info = info;
    }
}
