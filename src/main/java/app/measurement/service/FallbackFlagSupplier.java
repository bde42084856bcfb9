/*
 * Flag supplier returning ExposureFallbackSource.getFallback() unchanged from get; the private
 * constructor leaves INSTANCE as the shared object.
 */
package app.measurement.service;

import app.internal.sources.ExposureFallbackSource;

public final class FallbackFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new FallbackFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        return ExposureFallbackSource.getFallback();
    }

    private FallbackFlagSupplier() {}
}
