package com.google.android.gms.internal.ads;

/**
 * The ads dynamite module (or a class in it) could not be loaded: DynamiteLoader's failure.
 */
public final class zzbbn extends Exception {
    public zzbbn(Throwable cause) {
        super(cause);
    }
}
