package app.ads.internal;

/** The state of a keyset's key (PrimitiveEntry's status). The constants are chosen: none is named in the first commit. */
public enum KeyStatus {
    ENABLED,
    DISABLED,
    DESTROYED
}
