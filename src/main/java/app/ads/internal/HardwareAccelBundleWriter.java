/*
 * Value callback that writes the stored flag into a Bundle under hw_accel. A null flag leaves the
 * bundle untouched, so an absent key is distinct from false.
 */
package app.ads.internal;

import android.os.Bundle;

public final class HardwareAccelBundleWriter implements ValueCallback2 {
    private final Boolean enabled;

    public HardwareAccelBundleWriter(Boolean bool) {
        this.enabled = bool;
    }

    @Override
    public final void onValue(Object bundle) {
        Bundle bundle2 = (Bundle) bundle;
        if (this.enabled != null) {
            bundle2.putBoolean("hw_accel", this.enabled);
        }
    }
}
