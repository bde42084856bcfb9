/*
 * Protocol-buffer style message with three int fields: presence bits and major and minor version
 * numbers. A default instance is created and registered when the class loads, and dynamicMethod
 * hands the runtime the initialization flag, a three-entry schema, fresh messages, builders or
 * that default instance depending on the operation number.
 */
package app.ads.internal;

public final class VersionMessage extends GeneratedMessage<
        VersionMessage, VersionMessageBuilder> implements MessageLiteOrBuilder {

    private static final VersionMessage DEFAULT_INSTANCE;

    private VersionMessage() {

    }

    private int presenceBits;

    private int versionMajor;

    private int versionMinor;

    static {
        VersionMessage versionMessage = new VersionMessage();
        DEFAULT_INSTANCE = versionMessage;
        GeneratedMessage.registerDefaultInstance(VersionMessage.class, versionMessage);
    }

    // Dispatches on the message method ordinal.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // For example, i=3 gives the schema built from the three-entry array, while i=7 falls
        // through to null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new VersionMessage();
            }
            if (i2 == 4) {
                return new VersionMessageBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", ""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
