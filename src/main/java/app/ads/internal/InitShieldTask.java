package app.ads.internal;

import android.os.ConditionVariable;

// Runnable enqueued by the AdShieldReporter constructor. Reads the ADSHIELD flag,
// creates the logger when the flag is on and opens the init lock that
// reportEvent() waits on.
public final class InitShieldTask implements Runnable {
    public final AdShieldReporter owner;

    public InitShieldTask(AdShieldReporter adShieldReporter) {
        this.owner = adShieldReporter;
    }

    @Override
    public final void run() {
        // Already initialized.
        if (this.owner.enabled != null) {
            return;
        }
        ConditionVariable ctor_marker = AdShieldReporter.getInitLock();
        synchronized (ctor_marker) {
            // Re-check under the lock.
            if (this.owner.enabled != null) {
                return;
            }
            boolean z = false;
            boolean aBoolean = false;
            try {
                aBoolean = ConfigKeys.ADSHIELD_ENABLED.get().booleanValue();
            } catch (IllegalStateException e) {
                // leaves the flag off
            }
            if (aBoolean) {
                try {
                    AdShieldReporter.logger = new ShieldLogger(AdShieldReporter.getSettings(this.owner).OooO00o, "ADSHIELD", null);
                    z = aBoolean;
                } catch (Throwable th) {
                    // a failed logger init leaves reporting disabled
                }
            } else {
                z = aBoolean;
            }
            owner.enabled = z;
            AdShieldReporter.getInitLock().open();
        }
    }
}
