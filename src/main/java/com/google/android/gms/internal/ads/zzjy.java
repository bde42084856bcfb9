package com.google.android.gms.internal.ads;

/**
 * Thrown when writing to the audio sink's track failed.
 */
public final class zzjy extends Exception {
    public zzjy(String message) {
        super(message);
    }

    public zzjy(Throwable cause) {
        super(cause);
    }
}
