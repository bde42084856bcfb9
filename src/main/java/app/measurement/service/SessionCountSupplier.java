/*
 * Singleton FlagSupplier whose get returns SessionHelper.getCount() cast to int, so each call
 * yields a boxed Integer rather than the helper's own type.
 */
package app.measurement.service;

import vendor.analytics.sdk.common.flags.values.SessionHelper;

public final class SessionCountSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new SessionCountSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return (int) SessionHelper.getCount();
    }

    private SessionCountSupplier() {}
}
