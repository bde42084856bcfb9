/*
 * One-time setup: the first initialize call sets up settings, trackers, display and the shared
 * application context; every call still rejects a null context first.
 */
package app.ads.internal;

import android.content.Context;

public final class SdkInitializer {
    private boolean initialized;

    public final void initialize(Context context) {
        AdValidation.checkNotNull(context, "Application Context cannot be null");
        if (!this.initialized) {
            // The flag is set before the init calls, so if one throws, later calls do not retry.
            this.initialized = true;
            AdSettingsManager.getInstance().init(context);
            TrackerManager.getInstance().init(context);
            AdViewUtils.initDisplay(context);
            ApplicationContextHolder.getInstance().setContext(context);
        }
    }

    public final boolean isInitialized() {
        return this.initialized;
    }
}
