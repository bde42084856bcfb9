package app.measurement.service;

import vendor.analytics.sdk.common.flags.values.LoadedState;

/**
 * Singleton whose get() returns LoadedState.getValue() afresh on every call.
 */
public final class LoadedStateSupplier implements Supplier {
    public static final Supplier INSTANCE = new LoadedStateSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.RUNTIME_TIME_MS;
        return LoadedState.getValue();
    }

    private LoadedStateSupplier() {}
}
