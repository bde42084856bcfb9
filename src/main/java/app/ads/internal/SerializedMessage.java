package app.ads.internal;

public final class SerializedMessage extends GeneratedMessage<SerializedMessage, SerializedMessageBuilder> implements MessageLiteOrBuilder {

    private static final SerializedMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SerializedMessage();
        GeneratedMessage.registerDefaultInstance(SerializedMessage.class, DEFAULT_INSTANCE);
    }

    private SerializedMessage() {
    }

    private int bitField0_;

    private SerializedParams params_;

    private EngineConfig keyInfo_;

    private int maxSize_ = 1000;

    @java.lang.Override
    public final java.lang.Object dynamicMethod(int method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                java.lang.Object[] items = new java.lang.Object[5];
                items[0] = "";
                items[1] = "";
                items[2] = FieldTypes.getFieldTypes();
                items[3] = "";
                items[4] = "";
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", items);
            }
            case 3: {
                return new app.ads.internal.SerializedMessage();
            }
            case 4: {
                return new app.ads.internal.SerializedMessageBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
                return null;
        }
    }

    public static SerializedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
