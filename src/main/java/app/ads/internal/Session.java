package app.ads.internal;

// NewSessionProvider's product: nothing reads a member of it, so it has none.
public final class Session {
}
