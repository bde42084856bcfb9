package app.measurement.service;

import analytics.internal.app.FlagSupplier;

/**
 * Stateless singleton. Each get call reads the source afresh and caches nothing.
 */
public final class IdSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IdSupplier();

    @Override // app.measurement.service.ValueSupplier
    public final Object get() {
        FlagDefinition<Long> flag = Flags.BASE_FLAG;
        return Long.valueOf(FlagSupplier.isActive());
    }

    private IdSupplier() {
    }
}
