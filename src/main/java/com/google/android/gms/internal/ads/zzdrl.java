package com.google.android.gms.internal.ads;

/**
 * The failure of a call into a mediation adapter (RemoteAdManager wraps every Throwable of its
 * adapter handle in one), so callers handle a single checked type.
 */
public final class zzdrl extends Exception {
    public zzdrl(Throwable cause) {
        super(cause);
    }
}
