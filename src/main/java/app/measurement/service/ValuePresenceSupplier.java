/*
 * Singleton FlagSupplier whose get returns ValuePresence.getValue() on each call; the private
 * constructor leaves INSTANCE as the only shared instance of this class.
 */
package app.measurement.service;

import vendor.analytics.sdk.common.flags.values.ValuePresence;

public final class ValuePresenceSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ValuePresenceSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return ValuePresence.getValue();
    }

    private ValuePresenceSupplier() {}
}
