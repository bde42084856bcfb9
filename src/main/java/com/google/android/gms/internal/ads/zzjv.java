package com.google.android.gms.internal.ads;

/**
 * Thrown when the audio sink's track cannot be initialized.
 */
public final class zzjv extends Exception {
    public zzjv(String message) {
        super(message);
    }

    public zzjv(Throwable cause) {
        super(cause);
    }
}
