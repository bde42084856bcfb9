package com.google.android.gms.internal.ads;

/**
 * Thrown by Futures.getUnchecked in place of an ExecutionException whose cause is not an Error.
 */
public class zzegm extends RuntimeException {
    public zzegm(Throwable cause) {
        super(cause);
    }
}
