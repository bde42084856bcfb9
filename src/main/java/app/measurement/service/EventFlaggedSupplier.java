/*
 * Singleton FlagSupplier whose get returns EventFlagUtil.isEventFlagged() on each call; the
 * private constructor leaves INSTANCE as the only shared instance.
 */
package app.measurement.service;

import analytics.internal.app.EventFlagUtil;

public final class EventFlaggedSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new EventFlaggedSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return EventFlagUtil.isEventFlagged();
    }

    private EventFlaggedSupplier() {}
}
