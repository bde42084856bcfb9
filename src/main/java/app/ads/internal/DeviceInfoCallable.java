package app.ads.internal;

import java.util.concurrent.Callable;

import ads.client.api.loader.ServiceLocator;

/**
 * Builds a DeviceInfo from two values read through the service locator's dispatcher.
 */
public final class DeviceInfoCallable implements Callable {

    public static final Callable INSTANCE = new DeviceInfoCallable();

    private DeviceInfoCallable() {
    }

    @Override
    public Object call() {
        return new DeviceInfo(ServiceLocator.getDispatcher().getStatus(),
                ServiceLocator.getDispatcher().getSettings());
    }
}
