package analytics.internal.app;

import java.util.List;

/** A parameter of an event: its name and a string, long or double value, or nested parameters. */
public final class BundleParam extends GeneratedMessageBase<BundleParam, EventBuilder> implements BuilderHost {
    private static final BundleParam DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private String stringValue = "";
    private long longValue;
    private double doubleValue;
    private MessageHandler<BundleParam> params = GeneratedMessageBase.emptyList();

    static {
        BundleParam message = new BundleParam();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(BundleParam.class, message);
    }

    private BundleParam() {}

    public static BundleParam getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventBuilder newBuilder() {
        return (EventBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final String getName() {
        return name;
    }

    public static void setUrl(BundleParam message, String value) {
        value.getClass();
        message.bitField |= 0x1;
        message.name = value;
    }

    public static void clearUrl(BundleParam message) {
        message.bitField &= ~0x1;
        message.name = DEFAULT_INSTANCE.name;
    }

    public final String getStringValue() {
        return stringValue;
    }

    public final boolean hasStringValue() {
        return (bitField & 0x2) != 0;
    }

    public static void setReferrer(BundleParam message, String value) {
        value.getClass();
        message.bitField |= 0x2;
        message.stringValue = value;
    }

    public static void clearReferrer(BundleParam message) {
        message.bitField &= ~0x2;
        message.stringValue = DEFAULT_INSTANCE.stringValue;
    }

    public final long getLongValue() {
        return longValue;
    }

    public final boolean hasLongValue() {
        return (bitField & 0x4) != 0;
    }

    public static void setTimestamp(BundleParam message, long value) {
        message.bitField |= 0x4;
        message.longValue = value;
    }

    public static void clearTimestamp(BundleParam message) {
        message.bitField &= ~0x4;
        message.longValue = 0L;
    }

    public final double getDoubleValue() {
        return doubleValue;
    }

    public final boolean hasDoubleValue() {
        return (bitField & 0x8) != 0;
    }

    public static void setScore(BundleParam message, double value) {
        message.bitField |= 0x8;
        message.doubleValue = value;
    }

    public final int getCount() {
        return params.size();
    }

    public static void addAll(BundleParam message, Iterable<? extends BundleParam> values) {
        if (!message.params.isModifiable()) {
            message.params = GeneratedMessageBase.growList(message.params);
        }
        for (BundleParam value : values) {
            message.params.add(value);
        }
    }

    public static void clear(BundleParam message) {
        message.params = GeneratedMessageBase.emptyList();
    }
    public static void merge(BundleParam message, BundleParam other) {
        SchemaRegistry.getInstance().<BundleParam>schemaFor(BundleParam.class).mergeFrom(message, other);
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
                return new BundleParam();
            case 5:
                return new EventBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
