package com.google.android.gms.internal.ads;

/**
 * An ad load failure with its error code (OooooOo) and, where the thrower gives one, a message.
 */
public final class zzcql extends Exception {
    public final int OooooOo;

    public zzcql(int errorCode) {
        this.OooooOo = errorCode;
    }

    public zzcql(int errorCode, String message) {
        super(message);
        this.OooooOo = errorCode;
    }
}
