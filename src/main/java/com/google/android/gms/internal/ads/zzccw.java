package com.google.android.gms.internal.ads;

/** An ad could not be shown (AdShowAction.show, ContextInitializer.perform); a message or the cause is attached. */
public final class zzccw extends Exception {
    public zzccw(String message) {
        super(message);
    }

    public zzccw(Throwable cause) {
        super(cause);
    }
}
