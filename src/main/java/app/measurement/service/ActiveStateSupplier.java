/*
 * Singleton FlagSupplier whose get returns ActiveState.getValue() afresh on each call; the private
 * constructor leaves INSTANCE as the one shared object.
 */
package app.measurement.service;

import vendor.analytics.sdk.common.flags.values.ActiveState;

public final class ActiveStateSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ActiveStateSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return ActiveState.getValue();
    }

    private ActiveStateSupplier() {}
}
