package app.ads.internal;

/**
 * The message type AdInfoFactory is typed with; no field of it is read anywhere in the first commit.
 */
public final class AdInfoHolder implements Marker {
}
