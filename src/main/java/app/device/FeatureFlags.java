package app.device;

/**
 * Switches that other build flavors turn on; this build (AppBuildInfo.FLAVOR "manyi") has them off.
 */
public class FeatureFlags {

    public static boolean isFlagSecond() {
        return false;
    }

    public static boolean isFlagFourth() {
        return false;
    }
}
