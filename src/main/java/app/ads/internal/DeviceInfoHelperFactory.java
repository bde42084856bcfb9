package app.ads.internal;

/** Provides a new DeviceInfoHelper on each call (SignalsRequestProvider's module binding). */
public final class DeviceInfoHelperFactory implements Provider2<DeviceInfoHelper> {
    @Override
    public final DeviceInfoHelper get() {
        return new DeviceInfoHelper();
    }
}
