package com.google.android.gms.measurement.internal;

import app.util.core.MainThreadUtil;

/** Tells whether the calling thread is the main thread, where flags are not refreshed. */
public final class zzz {
    public static boolean OooO00o() {
        return MainThreadUtil.isMainThread();
    }
}
