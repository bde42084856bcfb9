package app.ads.internal;

/**
 * The per-sample metadata that a GrowableByteBuffer carries beside its bytes (its scratch field).
 * Nothing in the tree reads a member of it yet, so it holds none.
 */
public final class BufferMetadata {
}
