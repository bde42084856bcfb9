/*
 * Stores a timestamped decision in a BundleStore and then runs the dialog check, with each step
 * gated by ConfigManager flags. applyNpaDecision is the entry point and ends by calling
 * showConsentIfNeeded.
 */
package app.ads.internal;

import com.google.android.gms.common.util.Clock;
import ads.compat.AdLogger;
import ads.compat.BundleStore;

public final class ConsentFlowController {

    private final Clock settings;

    private final BundleStore preferences;

    private final AdsFirebaseBridge dialog;

    public final void applyNpaDecision(int i, long j) {
        if (ConfigManager.getInstance().get(SignalKeyConstants.IGNORE_NPA_DECISION).booleanValue()) {
            return;
        }
        // Ignores stale calls. With a stored load time of 1000, j=900 gives -100 and returns
        // early, while j=1000 gives 0 and is accepted.
        if (j - preferences.getLoadTime() < 0L) {
            AdLogger.logVerbose("Receiving npa decision in the past, ignoring.");
            return;
        }
        // When APPLY_NPA_DECISION is off, the count is stored as -1 instead of i. The load time is
        // updated either way.
        if (!ConfigManager.getInstance().get(SignalKeyConstants.APPLY_NPA_DECISION).booleanValue()) {
            preferences.setRetryCount(-1);
            preferences.setLoadTime(j);
        } else {
            preferences.setRetryCount(i);
            preferences.setLoadTime(j);
        }
        showConsentIfNeeded();
    }

    public final void showConsentIfNeeded() {
        if (!ConfigManager.getInstance().get(SignalKeyConstants.APPLY_NPA_DECISION).booleanValue()) {
            return;
        }
        dialog.isInitialized();
    }

    public ConsentFlowController(Clock settings, BundleStore preferences,
            AdsFirebaseBridge dialog) {
        this.settings = settings;
        this.preferences = preferences;
        this.dialog = dialog;
    }
}
