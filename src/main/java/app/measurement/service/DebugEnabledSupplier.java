/*
 * Singleton supplier returning the imported FlagSupplier.isDebugEnabled() on each get; the
 * implemented interface is fully qualified because the imported class already holds the simple
 * name.
 */
package app.measurement.service;

import analytics.internal.app.FlagSupplier;

public final class DebugEnabledSupplier implements app.measurement.service.FlagSupplier {
    public static final app.measurement.service.FlagSupplier INSTANCE = new DebugEnabledSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return FlagSupplier.isDebugEnabled();
    }

    private DebugEnabledSupplier() {}
}
