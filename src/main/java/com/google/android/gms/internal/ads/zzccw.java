package com.google.android.gms.internal.ads;

/**
 * The failure to show a loaded ad through its adapter (AdShowAction, ContextInitializer); the reporters log it as
 * an "ifts" event with its message.
 */
public final class zzccw extends Exception {
    public zzccw(String message) {
        super(message);
    }

    public zzccw(Throwable cause) {
        super(cause);
    }
}
