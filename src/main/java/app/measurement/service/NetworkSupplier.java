/*
 * Singleton FlagSupplier whose get returns Initializer.getValue() boxed as an Integer, not a Long;
 * the private constructor keeps it single.
 */
package app.measurement.service;

import analytics.internal.app.Initializer;

public final class NetworkSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new NetworkSupplier();
    @Override // app.measurement.service.ValueSupplier
    public final Object get() {
        ConfigFlag<Long> flag = Flags.BASE_FLAG;
        return Integer.valueOf(Initializer.getValue());
    }

    private NetworkSupplier() {
    }
}
