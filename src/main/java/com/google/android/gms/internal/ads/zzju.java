package com.google.android.gms.internal.ads;

/**
 * Thrown when the audio sink cannot be configured for the output format.
 */
public final class zzju extends Exception {
    public zzju(String message) {
        super(message);
    }

    public zzju(Throwable cause) {
        super(cause);
    }
}
