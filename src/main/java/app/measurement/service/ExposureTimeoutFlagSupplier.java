/*
 * Flag supplier returning NonNullOriginProvider.isEnabled() unchanged from get; the private
 * constructor leaves INSTANCE as the one shared object.
 */
package app.measurement.service;

import analytics.internal.app.NonNullOriginProvider;

public final class ExposureTimeoutFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ExposureTimeoutFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        return NonNullOriginProvider.isEnabled();
    }

    private ExposureTimeoutFlagSupplier() {}
}
