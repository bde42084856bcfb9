package app.ads.internal;

public final class ConfigMessage9
        extends GeneratedMessage<ConfigMessage9, ConfigMessage9Builder>
        implements MessageLiteOrBuilder {
    private static final ConfigMessage9 defaultInstance = new ConfigMessage9();
    private int bitField;
    private boolean enabled;
    private int value;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage9.class, defaultInstance);
    }

    private ConfigMessage9() {
    }

    public static ConfigMessage9Builder newBuilder() {
        return (ConfigMessage9Builder) defaultInstance.newBuilderForType();
    }

    @Override
    public final Object dynamicMethod(int i, Object object, Object object2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArray = new Object[]{"", "", ""};
                return GeneratedMessage.newMessageInfo(defaultInstance, "", objectArray);
            case 3:
                return new ConfigMessage9();
            case 4:
                return new ConfigMessage9Builder(null);
            case 5:
                return defaultInstance;
        }
        return null;
    }

    public static void setValue(ConfigMessage9 configMessage9, int value) {
        configMessage9.bitField |= 2;
        configMessage9.value = value;
    }

    public static ConfigMessage9 getDefaultInstance() {
        return defaultInstance;
    }

    public static void setEnabled(ConfigMessage9 configMessage9, boolean enabled) {
        configMessage9.bitField |= 1;
        configMessage9.enabled = enabled;
    }
}
