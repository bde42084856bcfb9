/*
 * Flag supplier returning FeatureFlagsSupplier.isFeatureEnabled() unchanged from get; the private
 * constructor leaves INSTANCE as the one shared object.
 */
package app.measurement.service;

import analytics.internal.app.FeatureFlagsSupplier;

public final class ExposureIntervalFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ExposureIntervalFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        return FeatureFlagsSupplier.isFeatureEnabled();
    }

    private ExposureIntervalFlagSupplier() {}
}
