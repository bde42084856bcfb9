/*
 * Singleton FlagSupplier whose get returns LoadedState.getValue() on each call; the private
 * constructor leaves INSTANCE as the only shared instance.
 */
package app.measurement.service;

import vendor.analytics.sdk.common.flags.values.LoadedState;

public final class LoadedStateSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new LoadedStateSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return LoadedState.getValue();
    }

    private LoadedStateSupplier() {}
}
