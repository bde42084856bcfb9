/*
 * Singleton FlagSupplier whose get returns VideoController.getController() on each call; the
 * private constructor leaves INSTANCE as the only shared instance of this class.
 */
package app.measurement.service;

import vendor.analytics.sdk.common.flags.values.VideoController;

public final class VideoControllerSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new VideoControllerSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return VideoController.getController();
    }

    private VideoControllerSupplier() {}
}
