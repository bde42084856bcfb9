/*
 * Reads the boolean flag measurement.service.use_appinfo_modified, which defaults to true, and
 * reports itself as available in every case.
 */
package analytics.internal.app;

public final class AppInfoFlagImpl implements AppInfoFlag {
    /**
     * Built once when the class loads; isFlagEnabled casts the value from get() to Boolean and
     * unboxes it.
     */
    public static final Flag<Boolean> USE_APPINFO_MODIFIED = new FlagFactory(PackageRef.of("com.google.android.gms.measurement")).booleanFlag("measurement.service.use_appinfo_modified", true);

    @Override
    public final boolean isFlagEnabled() {
        return ((Boolean)AppInfoFlagImpl.USE_APPINFO_MODIFIED.get()).booleanValue();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
