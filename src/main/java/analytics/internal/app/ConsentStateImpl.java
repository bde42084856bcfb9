package analytics.internal.app;

/**
 * The consent flags that SyntheticFlagProvider serves.
 * No flag service serves this app, so each flag reads the default it is declared with.
 */
public final class ConsentStateImpl implements ConsentState {
    // Chosen: flag names and defaults (the tree names neither).
    private static final Flag<Boolean> CAN_REQUEST_ADS = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
            .booleanFlag("measurement.consent.can_request_ads", false);
    private static final Flag<Boolean> CONSENT_REQUIRED = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
            .booleanFlag("measurement.consent.required", false);

    @Override
    public final boolean canRequestAds() {
        return CAN_REQUEST_ADS.get();
    }

    @Override
    public final boolean isConsentRequired() {
        return CONSENT_REQUIRED.get();
    }
}
