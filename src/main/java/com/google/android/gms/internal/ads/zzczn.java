package com.google.android.gms.internal.ads;

/**
 * An ad load failure with its error code (OooooOo) and, where the thrower gives one, a message.
 */
public final class zzczn extends Exception {
    public final int OooooOo;

    public zzczn(int errorCode) {
        this.OooooOo = errorCode;
    }

    public zzczn(int errorCode, String message) {
        super(message);
        this.OooooOo = errorCode;
    }
}
