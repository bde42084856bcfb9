package com.google.android.gms.internal.ads;

/**
 * A failed call into the loaded signal program (SignalsAdapter), with the event code the caller logs it under.
 */
public final class zzeav extends Exception {
    private final int code;

    public zzeav(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public final int OooO00o() {
        return this.code;
    }
}
