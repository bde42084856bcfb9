/*
 * Singleton FlagSupplier whose get returns ServiceFlagProvider.isEnabled(); the private
 * constructor leaves INSTANCE as the only instance.
 */
package app.measurement.service;

import analytics.internal.app.ServiceFlagProvider;

public final class ValueSupplierB implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ValueSupplierB();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.LONG_FLAG;
        return ServiceFlagProvider.isEnabled();
    }

    private ValueSupplierB() {}
}
