/*
 * Message type on the GeneratedMessage runtime with an int flags field and a ByteString2 payload.
 * The default instance is built and registered in the static block at the end, and newBuilder and
 * parseFrom both start from it. The static setters write straight into the fields of the instance
 * passed to them. dynamicMethod supplies schema info, new instances and builders by method code.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class PreferenceMessage extends GeneratedMessage<PreferenceMessage, ExtensionBuilder> implements MessageLiteOrBuilder {
    private static final PreferenceMessage DEFAULT_INSTANCE;
    private int flags;
    private ByteString2 payload;

    private PreferenceMessage() {
        // Because the payload starts as EMPTY, getPayload returns non-null on new and default
        // instances until setPayload stores something else.
        payload = ByteString2.EMPTY;
    }

    /**
     * Each call returns a new builder created from the shared default instance.
     */
    public static ExtensionBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PreferenceMessage parseFrom(ByteString2 data, KeyProvider extensionRegistryLite) throws zzett {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PreferenceMessage();
            case 4:
                return new ExtensionBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static PreferenceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Overwrites message.flags with value, whatever it held before. The target instance is passed
     * explicitly because the method is static.
     */
    public static void clearFlags(PreferenceMessage message, int value) {
        message.flags = value;
    }

    /**
     * Static so builder code can write into the instance it is building. The given reference is
     * stored directly.
     */
    public static void setPayload(PreferenceMessage message, ByteString2 payload) {
        message.payload = payload;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final ByteString2 getPayload() {
        return this.payload;
    }

    static {
        // Creates the shared default that newBuilder, parseFrom and dynamicMethod case 5 rely on,
        // and registers it for the class.
        PreferenceMessage complexityConfig = new PreferenceMessage();
        DEFAULT_INSTANCE = complexityConfig;
        GeneratedMessage.registerDefaultInstance(PreferenceMessage.class, complexityConfig);
    }
}
