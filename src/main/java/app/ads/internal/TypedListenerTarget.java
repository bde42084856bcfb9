package app.ads.internal;

/**
 * The type EmptyTypedHolder is typed with; no member of it is read anywhere in the first commit.
 */
public final class TypedListenerTarget implements Marker {
}
