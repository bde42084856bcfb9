package app.ads.internal;

/** The shared instance DefaultInstanceHolder3 holds; nothing reads a member of it. */
public final class SharedAdState {
}
