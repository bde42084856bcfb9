package com.google.android.gms.internal.ads;

/**
 * A failed ad request stream with its error code (OooooOo): the loaders catch it to fall back to
 * the in-process request service.
 */
public final class zzcsk extends Exception {
    public final int OooooOo;

    public zzcsk(int errorCode) {
        this.OooooOo = errorCode;
    }

    public zzcsk(int errorCode, String message) {
        super(message);
        this.OooooOo = errorCode;
    }
}
