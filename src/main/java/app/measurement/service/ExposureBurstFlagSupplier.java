/*
 * Flag supplier returning TimeSource.getBurstCount() narrowed to int, so get boxes an Integer; the
 * private constructor leaves INSTANCE shared.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class ExposureBurstFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ExposureBurstFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        return (int)TimeSource.getBurstCount();
    }

    private ExposureBurstFlagSupplier() {}
}
