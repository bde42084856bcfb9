/*
 * Wraps MobileAdsInitializer.completeInitialization as a Callable for executors, returning null
 * and letting any exception from the call propagate to the caller.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class VoidCallableTask implements Callable {
    private final MobileAdsInitializer task;

    public VoidCallableTask(MobileAdsInitializer task) {
        this.task = task;
    }

    @Override
    public final Object call() throws Exception {
        this.task.completeInitialization();
        return null;
    }
}
