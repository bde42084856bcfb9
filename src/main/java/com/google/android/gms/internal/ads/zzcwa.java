package com.google.android.gms.internal.ads;

/** An ad load failed with an error parcel (AdErrorReporter); keeps the reported code and the error. */
public final class zzcwa extends Exception {
    public final int OooooOo;
    public final zzym Oooooo0;

    public zzcwa(int code, zzym error) {
        super(error == null ? null : error.Oooooo0);
        this.OooooOo = code;
        this.Oooooo0 = error;
    }
}
