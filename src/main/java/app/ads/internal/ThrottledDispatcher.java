/*
 * Forwards close notifications and incoming events to NetworkReporter.submitReport, passing true
 * for a close and false for an event. A report is sent only while the enabled flag is on, the
 * BundleStore is not loaded and the shared count is below the configured limit.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

import ads.compat.BundleStore;

public final class ThrottledDispatcher implements CloseCallback, EventListener3 {
    /**
     * Static, so the count is shared by every instance; nothing in this class resets it.
     */
    private static int count = 0;
    private static final Object lock = new Object();
    private final NetworkReporter delegate;
    private final BundleStore config;

    public ThrottledDispatcher(NetworkReporter networkReporter, BundleStore adStateStore) {
        delegate = networkReporter;
        config = adStateStore;
    }

    @Override
    public final void onClosed() {
        dispatchIfAllowed(true);
    }

    @Override
    public final void dispatchEvent(zzym event) {
        dispatchIfAllowed(false);
    }

    // Submits at most the configured number of reports, counted across all instances.
    private final void dispatchIfAllowed(boolean isImmediate) {
        if (!ConfigManager.getInstance().get(ConfigKeys.enabledFlag)) {
            return;
        }
        // Once the store reports loaded, no further reports are sent.
        if (config.isLoaded()) {
            return;
        }
        synchronized (lock) {
            // For example, with a limit of 3, the fourth allowed call returns here.
            if (count >= ConfigManager.getInstance().get(ConfigKeys.limitFlag)) {
                return;
            }
        }
        delegate.submitReport(isImmediate);
        synchronized (lock) {
            // The count grows only after submitReport returns normally.
            count++;
        }
    }
}
