package app.ads.internal;

// SharedInstanceHolder6's instance: nothing reads a member of it, so it has none.
public final class SharedInstance6 {
}
