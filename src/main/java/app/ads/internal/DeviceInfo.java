package app.ads.internal;

import android.os.Bundle;

/**
 * The debug-link state that TaskProvider's signal writes into the request signals: whether a
 * debug session is open and the settings it was sent (ServiceLocator's Dispatcher).
 */
public final class DeviceInfo implements ValueCallback2 {
    private final boolean debugSession;
    private final String debugSettings;

    public DeviceInfo(boolean debugSession, String debugSettings) {
        this.debugSession = debugSession;
        this.debugSettings = debugSettings;
    }

    @Override
    public final void onValue(Object value) {
        Bundle bundle = (Bundle) value;
        // Chosen: the two signal keys (the tree names none).
        bundle.putBoolean("debug_session", this.debugSession);
        if (this.debugSettings != null) {
            bundle.putString("debug_settings", this.debugSettings);
        }
    }
}
