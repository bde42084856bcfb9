/*
 * Backs NonNullOriginFlag with measurement.client.properties.non_null_origin, default true,
 * reading the flag's current value on each isEnabled call.
 */
package analytics.internal.app;

public final class NonNullOriginFlagImpl implements NonNullOriginFlag {
    public static final Flag<Boolean> NON_NULL_ORIGIN = new FlagFactory(PackageRef.of("com.google.android.gms.measurement")).booleanFlag("measurement.client.properties.non_null_origin", true);

    @Override
    public final boolean isEnabled() {
        return ((Boolean)NonNullOriginFlagImpl.NON_NULL_ORIGIN.get()).booleanValue();
    }
}
