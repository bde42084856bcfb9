package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Thrown when the sources of a CompositeMediaSource cannot be combined; the reason is a code
 * (1: the sources' timelines do not match).
 */
public final class zznz extends IOException {
    public final int reason;

    public zznz(int reason) {
        super("Sources cannot be combined (reason " + reason + ")");
        this.reason = reason;
    }
}
