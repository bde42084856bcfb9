/*
 * Singleton FlagSupplier whose get returns SdkFlagsHolder.getValue() boxed as an Integer; the
 * private constructor keeps INSTANCE the only instance.
 */
package app.measurement.service;

import analytics.internal.app.SdkFlagsHolder;

public final class ProcessSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ProcessSupplier();

    @Override // app.measurement.service.ValueSupplier
    public final Object get() {
        ConfigFlag<Long> flag = Flags.BASE_FLAG;
        return Integer.valueOf(SdkFlagsHolder.getValue());
    }

    private ProcessSupplier() {
    }
}
