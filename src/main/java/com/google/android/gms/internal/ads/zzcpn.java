package com.google.android.gms.internal.ads;

import android.content.Context;

/** The measurement side of the test-mode store (ContextServiceFactory builds it; TestModeStore takes it). Nothing in the tree reads a member of it: it keeps its context. */
public final class zzcpn {
    private final Context context;

    public zzcpn(Context context) {
        this.context = context;
    }
}
