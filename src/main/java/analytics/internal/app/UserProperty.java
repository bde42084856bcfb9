package analytics.internal.app;

/** A user property as it is uploaded: its name, the time it was set and its value. */
public final class UserProperty extends GeneratedMessageBase<UserProperty, UserPropertyBuilder> implements BuilderHost {
    private static final UserProperty DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private long timestamp;
    private String stringValue = "";
    private long longValue;
    private double doubleValue;

    static {
        UserProperty message = new UserProperty();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(UserProperty.class, message);
    }

    private UserProperty() {}

    public static UserProperty getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserPropertyBuilder newBuilder() {
        return (UserPropertyBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final String getName() {
        return name;
    }

    public static void setName(UserProperty message, String value) {
        value.getClass();
        message.bitField |= 0x1;
        message.name = value;
    }

    public static void setTimestamp(UserProperty message, long value) {
        message.bitField |= 0x2;
        message.timestamp = value;
    }

    public static void setStringValue(UserProperty message, String value) {
        value.getClass();
        message.bitField |= 0x4;
        message.stringValue = value;
    }

    public static void setLongValue(UserProperty message, long value) {
        message.bitField |= 0x8;
        message.longValue = value;
    }

    public static void setDoubleValue(UserProperty message, double value) {
        message.bitField |= 0x10;
        message.doubleValue = value;
    }

    // 1: initialization check, 3: message info, 4: new message, 5: new builder, 6: default instance.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new UserProperty();
            case 5:
                return new UserPropertyBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
