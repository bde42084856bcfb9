package com.google.android.gms.internal.ads;

import android.content.Context;

/** A client of the ad services bound to the app context (ContextBoundProvider builds one per call; the components hand it on). Nothing in the tree reads a member of it: it keeps its context. */
public final class zzcrv {
    private final Context context;

    public zzcrv(Context context) {
        this.context = context;
    }
}
