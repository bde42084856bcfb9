package app.util.core;

/**
 * Whether the ad web view's user agent is read and stored in this app's own preferences
 * (WebViewSettingsCompat) rather than in the Play services package's. Chosen: on, as this app
 * has no access to another package's preferences.
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
