package app.measurement.service;

import analytics.internal.app.SdkFlagsHolder;

/**
 * Stateless singleton. get returns the SDK flags value boxed as an Integer, read on every call.
 */
public final class ProcessSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ProcessSupplier();

    @Override // app.measurement.service.ValueSupplier
    public final Object get() {
        FlagDefinition<Long> flag = Flags.BASE_FLAG;
        return Integer.valueOf(SdkFlagsHolder.getValue());
    }

    private ProcessSupplier() {
    }
}
