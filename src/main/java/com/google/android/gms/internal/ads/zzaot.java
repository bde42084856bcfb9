package com.google.android.gms.internal.ads;

/** A JavaScript engine call failed (no engine, or the engine answered with an error); the text is optional. */
public final class zzaot extends Exception {
    public zzaot() {
    }

    public zzaot(String message) {
        super(message);
    }
}
