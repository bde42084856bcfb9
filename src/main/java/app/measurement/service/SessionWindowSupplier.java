/*
 * Singleton FlagSupplier whose get returns SessionHelper.getWindow() on each call, uncast; the
 * private constructor leaves INSTANCE as the only shared instance.
 */
package app.measurement.service;

import vendor.analytics.sdk.common.flags.values.SessionHelper;

public final class SessionWindowSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new SessionWindowSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return SessionHelper.getWindow();
    }

    private SessionWindowSupplier() {}
}
