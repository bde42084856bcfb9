package app.ads.internal;

public final class ProtobufPayloadMessage extends GeneratedMessage<ProtobufPayloadMessage, AdRequestBuilder8>
        implements MessageLiteOrBuilder {

    private static final ProtobufPayloadMessage DEFAULT_INSTANCE = new ProtobufPayloadMessage();

    private int version;
    private ByteString2 firstPayload = ByteString2.byProvider;
    private ByteString2 secondPayload = ByteString2.byProvider;
    private int bitField;

    private ProtobufPayloadMessage() {
    }

    public static ProtobufPayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the message runtime's method code.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtobufPayloadMessage();
            case 4:
                return new AdRequestBuilder8(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(ProtobufPayloadMessage.class, DEFAULT_INSTANCE);
    }
}
