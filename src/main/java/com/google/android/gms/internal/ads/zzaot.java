package com.google.android.gms.internal.ads;

/**
 * The failure of a JavaScript engine call: no engine could be had, or the engine answered with an error (its
 * message, when it gave one).
 */
public final class zzaot extends Exception {
    public zzaot() {
    }

    public zzaot(String message) {
        super(message);
    }
}
