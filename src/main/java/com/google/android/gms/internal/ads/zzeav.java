package com.google.android.gms.internal.ads;

/** A signal source call failed (SignalsAdapter); the error code is logged with the cause. */
public final class zzeav extends Exception {
    private final int errorCode;

    public zzeav(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public final int OooO00o() {
        return errorCode;
    }
}
