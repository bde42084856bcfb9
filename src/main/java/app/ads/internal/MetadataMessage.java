package app.ads.internal;

/**
 * The ad pool's state in an offline event (OfflineEventMessage's options): whether pooling is
 * enabled, whether the user opted out, and how many ads the pool holds.
 */
public final class MetadataMessage extends GeneratedMessage<MetadataMessage, MetadataBuilder>
        implements MessageLiteOrBuilder {
    private static final MetadataMessage DEFAULT_INSTANCE = new MetadataMessage();
    private int bitField;
    private boolean enabled;
    private boolean optedOut;
    private int totalCount;

    static {
        GeneratedMessage.registerDefaultInstance(MetadataMessage.class, DEFAULT_INSTANCE);
    }

    private MetadataMessage() {
    }

    public static MetadataBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MetadataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object object, Object object2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new MetadataMessage();
            case 4:
                return new MetadataBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public static void setEnabled(MetadataMessage message, boolean enabled) {
        message.bitField |= 1;
        message.enabled = enabled;
    }

    public static void setOptedOut(MetadataMessage message, boolean optedOut) {
        message.bitField |= 2;
        message.optedOut = optedOut;
    }

    public static void setTotalCount(MetadataMessage message, int totalCount) {
        message.bitField |= 4;
        message.totalCount = totalCount;
    }
}
