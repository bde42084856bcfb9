package analytics.internal.app;

public final class ClickIdentifierFlagImpl implements ClickIdentifierFlag {
    /**
     * Boolean flag under the measurement package, declared with default value false.
     */
    public static final Flag<Boolean> CLICK_IDENTIFIER_CONTROL = new FlagFactory(PackageRef.of("com.google.android.gms.measurement")).booleanFlag("measurement.client.click_identifier_control.dev", false);

    @Override
    public final boolean isEnabled() {
        return ((Boolean)ClickIdentifierFlagImpl.CLICK_IDENTIFIER_CONTROL.get()).booleanValue();
    }
}
