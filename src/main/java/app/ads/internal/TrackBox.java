package app.ads.internal;

/** The track box a fragment's state points at; nothing reads a member of it yet. */
public final class TrackBox {
}
