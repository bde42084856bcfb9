package app.ads.internal;

import android.os.Bundle;

/** The app's first-install and last-update times, written into the signal bundle. */
public final class TimedValue implements ValueCallback2 {
    private final long firstInstallTime;
    private final long lastUpdateTime;

    public TimedValue(long firstInstallTime, long lastUpdateTime) {
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public final void onValue(Object bundle) {
        // Chosen key names: nothing in the tree names them.
        ((Bundle) bundle).putLong("app_install_time", this.firstInstallTime);
        ((Bundle) bundle).putLong("app_update_time", this.lastUpdateTime);
    }
}
