package com.google.android.gms.internal.ads;

import android.content.Context;

/** The app-context side of the test-mode store (AppContextFactory builds it; TestModeStore takes it). Nothing in the tree reads a member of it: it keeps its context. */
public final class zzcqk {
    private final Context context;

    public zzcqk(Context context) {
        this.context = context;
    }
}
