package app.ads.internal;

/**
 * The key ProtoKeyManager makes (built through ConfigBuilder): a version and the key's ConfigPayload
 * format, as the builder's two setters write them.
 */
public final class ConfigMessage2 extends GeneratedMessage<ConfigMessage2, ConfigBuilder> implements MessageLiteOrBuilder {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private int flags;
    private ConfigPayload config;

    static {
        registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    private ConfigMessage2() {
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearFlags(ConfigMessage2 message, int flags) {
        message.flags = flags;
    }

    public static void setConfig(ConfigMessage2 message, ConfigPayload config) {
        config.getClass();
        message.config = config;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
