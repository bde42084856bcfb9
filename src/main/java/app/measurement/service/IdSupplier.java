/*
 * Singleton supplier returning analytics.internal.app.FlagSupplier.isActive() as a Long. The
 * import shares this package's interface name, so the package interface is written fully
 * qualified.
 */
package app.measurement.service;

import analytics.internal.app.FlagSupplier;

public final class IdSupplier implements app.measurement.service.FlagSupplier {
    public static final app.measurement.service.FlagSupplier INSTANCE = new IdSupplier();

    @Override // app.measurement.service.ValueSupplier
    public final Object get() {
        ConfigFlag<Long> flag = Flags.BASE_FLAG;
        return Long.valueOf(FlagSupplier.isActive());
    }

    private IdSupplier() {
    }
}
