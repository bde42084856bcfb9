/*
 * Singleton FlagSupplier whose get returns SessionHelper.getStart() on each call; the private
 * constructor leaves INSTANCE as the only shared instance.
 */
package app.measurement.service;

import vendor.analytics.sdk.common.flags.values.SessionHelper;

public final class SessionStartSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new SessionStartSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return SessionHelper.getStart();
    }

    private SessionStartSupplier() {}
}
