package ads.compat;

/**
 * Client version checks: whether the client that created a view delegate is new enough for a
 * behaviour (NativeAdViewDelegate hands asset-view touches to the ad only then).
 */
public final class AdVersionUtil {
    /** Chosen: the client version this SDK copy itself reports (ClientApiProxy's 210890000). */
    static final int MIN_TOUCH_CLIENT_VERSION = 210890000;

    private AdVersionUtil() {
    }

    public static boolean isSupported(int clientVersion) {
        return clientVersion >= MIN_TOUCH_CLIENT_VERSION;
    }
}
