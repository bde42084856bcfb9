/*
 * Message type with three optional fields, storage mode, payload and options, whose presence is
 * tracked by bits in bitField0_. One default instance is created and registered when the class
 * loads, and dynamicMethod answers the framework's numbered requests with message info, a new
 * instance, a builder or that default. The static setters write a field and set its presence bit.
 */
package app.ads.internal;

public final class OfflineEventMessage extends GeneratedMessage<OfflineEventMessage, OfflineEventMessageBuilder> implements MessageLiteOrBuilder
{
    private static final OfflineEventMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new OfflineEventMessage();
        // Registering lets the message framework look up the default instance by class.
        GeneratedMessage.registerDefaultInstance(OfflineEventMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Presence bits: 1 for storage mode, 2 for payload, 4 for options.
     */
    private int bitField0_;
    private ConfigMessage9 payload_;
    private int storageMode_;
    private MetadataMessage options_;

    private OfflineEventMessage() {}

    public static OfflineEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Request numbers are shifted by one, so request 1 maps to case 0, request 6 to case 5,
        // and any other number returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", StorageMode.getVerifier(), "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new OfflineEventMessage();
            case 4:
                return new OfflineEventMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setMode(OfflineEventMessage message, StorageMode storageMode) {
        // The enum is stored as its number, so storageMode_ holds an int rather than the enum
        // object.
        message.storageMode_ = storageMode.getNumber();
        message.bitField0_ |= 1;
    }

    public static void setPayload(OfflineEventMessage message, ConfigMessage9 payload) {
        // Calling getClass dereferences the argument, so a null payload throws
        // NullPointerException before any field is changed.
        payload.getClass();
        message.payload_ = payload;
        message.bitField0_ |= 2;
    }

    public static void setOptions(OfflineEventMessage message, MetadataMessage options) {
        options.getClass();
        message.options_ = options;
        message.bitField0_ |= 4;
    }

    public static OfflineEventMessageBuilder newBuilder() {
        // The builder is created from the default instance through createBuilder.
        return DEFAULT_INSTANCE.createBuilder();
    }


}
