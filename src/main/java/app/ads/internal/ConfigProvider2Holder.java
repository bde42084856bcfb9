package app.ads.internal;

/** Holds the single ConfigProvider2, created when this class is first used. */
public final class ConfigProvider2Holder {
    private static final ConfigProvider2 INSTANCE = new ConfigProvider2();

    public static ConfigProvider2 getInstance() {
        return INSTANCE;
    }
}
