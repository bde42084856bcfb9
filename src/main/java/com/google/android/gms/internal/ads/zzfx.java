package com.google.android.gms.internal.ads;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Device state the signal collectors read (VisibilityTracker's lock check, SignalPayloadCollector's "up" signal).
 */
public final class zzfx {
    private final KeyguardManager keyguardManager;

    public zzfx(Context context) {
        this.keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    // Chosen: true while the keyguard is not locked (the user is present); the tree names no source for it.
    public final boolean OooO00o() {
        return keyguardManager != null && !keyguardManager.isKeyguardLocked();
    }
}
