package app.ads.internal;

/** The module that binds DeviceInfoHelper. */
public final class DeviceInfoHelperModule {
    private static final DeviceInfoHelperFactory FACTORY = new DeviceInfoHelperFactory();

    private DeviceInfoHelperModule() {
    }

    public static DeviceInfoHelperFactory provideFactory() {
        return FACTORY;
    }
}
