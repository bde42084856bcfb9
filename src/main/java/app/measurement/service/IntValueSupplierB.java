/*
 * Singleton FlagSupplier whose get returns TimeSource.secondaryValue() cast to int and boxed as an
 * Integer; the private constructor leaves INSTANCE as the only instance.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class IntValueSupplierB implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new IntValueSupplierB();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.LONG_FLAG;
        return (int) TimeSource.secondaryValue();
    }

    private IntValueSupplierB() {}
}
