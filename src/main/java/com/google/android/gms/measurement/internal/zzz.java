package com.google.android.gms.measurement.internal;

import android.os.Looper;

/** Tells whether the calling thread is the main thread, where flags are not refreshed. */
public final class zzz {
    public static boolean OooO00o() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
