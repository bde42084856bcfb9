/*
 * Backs SyntheticDataFlag with measurement.collection.synthetic_data_mitigation, default false;
 * isEnabled reads the flag's current value on each call.
 */
package analytics.internal.app;

public final class SyntheticDataFlagImpl implements SyntheticDataFlag {
    public static final Flag<Boolean> SYNTHETIC_DATA_MITIGATION = new FlagFactory(PackageRef.of("com.google.android.gms.measurement")).booleanFlag("measurement.collection.synthetic_data_mitigation", false);

    @Override
    public final boolean isEnabled() {
        return ((Boolean)SyntheticDataFlagImpl.SYNTHETIC_DATA_MITIGATION.get()).booleanValue();
    }
}
