package com.google.android.gms.internal.ads;

/**
 * Thrown when the device's decoders cannot be queried.
 */
public final class zzms extends Exception {
    public zzms(String message) {
        super(message);
    }

    public zzms(Throwable cause) {
        super(cause);
    }
}
