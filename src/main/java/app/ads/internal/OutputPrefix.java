package app.ads.internal;

/**
 * How a key marks its output (PrimitiveEntry's prefix type). Only LEGACY is named in the first
 * commit; the other constants are chosen: TINK and CRUNCHY prefix the key's identifier, RAW adds nothing.
 */
public enum OutputPrefix {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
