/*
 * Flag supplier returning ThreadGuard.getBackoffMillis() unchanged from get; the private
 * constructor leaves INSTANCE as the shared object.
 */
package app.measurement.service;

import analytics.internal.app.ThreadGuard;

public final class ExposureBackoffFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ExposureBackoffFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        return ThreadGuard.getBackoffMillis();
    }

    private ExposureBackoffFlagSupplier() {}
}
