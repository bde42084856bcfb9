package com.google.android.gms.internal.ads;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

/**
 * Whether the user is at the device (AdSignalManager's "up" signal; VisibilityTracker checks the
 * lock screen only when not). Chosen reading: the screen is on and the keyguard is not locked.
 */
public final class zzfx {
    private final KeyguardManager keyguardManager;
    private final PowerManager powerManager;

    public zzfx(Context context) {
        this.keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    public final boolean OooO00o() {
        boolean screenOn = powerManager == null || powerManager.isInteractive();
        boolean unlocked = keyguardManager == null || !keyguardManager.isKeyguardLocked();
        return screenOn && unlocked;
    }
}
