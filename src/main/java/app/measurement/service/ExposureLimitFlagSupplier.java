/*
 * Flag supplier returning ExposureLimitSource.getLimit() unchanged from get; the private
 * constructor leaves INSTANCE as the one shared object.
 */
package app.measurement.service;

import app.internal.sources.ExposureLimitSource;

public final class ExposureLimitFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ExposureLimitFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        return ExposureLimitSource.getLimit();
    }

    private ExposureLimitFlagSupplier() {}
}
