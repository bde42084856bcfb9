// Stand-in for the SDK's outside event-logging client (it drops each event).
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the SDK's outside event-logging client (the ad event log service). It opens no
 * connection and logs nothing anywhere: each event ClientConfig hands it is dropped.
 */
public final class zzum {
    public zzum() {
    }

    public zzum(Context context) {
    }

    /** Drops the event (its message bytes and event code). */
    public void log(byte[] event, int code) {
    }
}
