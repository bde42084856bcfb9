/*
 * Flag supplier returning TimeSource.getBackoffCount() narrowed to int, so get boxes an Integer;
 * the private constructor leaves INSTANCE shared.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class BackoffCountFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new BackoffCountFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        return (int)TimeSource.getBackoffCount();
    }

    private BackoffCountFlagSupplier() {}
}
