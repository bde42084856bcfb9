package app.ads.internal;

/**
 * The type NoOpMembersInjector is typed with; no member of it is read anywhere in the first commit.
 */
public final class ListenerTarget implements Marker {
}
