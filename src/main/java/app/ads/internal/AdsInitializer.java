/*
 * Static facade that passes the application context, never the caller's own context, to one shared
 * SdkInitializer and reports that initializer's state.
 */
package app.ads.internal;

import android.content.Context;

/**
 * Passes the application context to a shared SDK initializer.
 */
public final class AdsInitializer {

    private static final SdkInitializer manager = new SdkInitializer();

    public static void initialize(Context context) {
        manager.initialize(context.getApplicationContext());
    }

    @Deprecated
    public static boolean initializeLegacy(String applicationId, Context context) {
        // The application id plays no part here: this path initializes exactly as initialize does
        // and returns true unconditionally.
        manager.initialize(context.getApplicationContext());
        return true;
    }

    public static boolean isInitialized() {
        return manager.isInitialized();
    }
}
