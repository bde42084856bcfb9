/*
 * Message type holding two string fields and a bit field, registered as its class's shared default
 * instance when the class loads.
 */
package app.ads.internal;

public final class KeyStringsMessage extends GeneratedMessage<KeyStringsMessage, KeyProtoBuilder2> implements MessageLiteOrBuilder {
    private static final KeyStringsMessage DEFAULT_INSTANCE = new KeyStringsMessage();

    static {
        GeneratedMessage.registerDefaultInstance(KeyStringsMessage.class, DEFAULT_INSTANCE);
    }

    private KeyStringsMessage() {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is shifted down by one: i=1 returns byte 1, i=3 builds message info from
        // the default instance, i=4 a new empty message, i=5 a builder, i=6 the shared default;
        // i=2 and anything else return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new KeyStringsMessage();
            case 4:
                return new KeyProtoBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private int bitField0;
    private String stringValueOne = "";

    private String stringValueTwo = "";

    public static KeyStringsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
