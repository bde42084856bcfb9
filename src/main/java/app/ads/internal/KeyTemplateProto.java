/*
 * Protobuf-lite message whose fields are a KeyParams, a key size, an output prefix, a key version
 * and a version. A single default instance is created and registered when the class loads.
 * dynamicMethod answers the runtime's requests for metadata, new instances and builders.
 */
package app.ads.internal;

public final class KeyTemplateProto extends GeneratedMessage<KeyTemplateProto, KeysetProtoBuilder> implements MessageLiteOrBuilder {
    private static final KeyTemplateProto DEFAULT_INSTANCE;
    private int bitField0;
    private KeyParams params;
    private int keySize = 0;
    private int outputPrefix = 0;
    private int keyVersion;
    /**
     * The version field starts at 1000, while the other int fields start at 0.
     */
    private int version = 1000;

    private KeyTemplateProto() {
    }

    // Protobuf-lite dispatch: the method index selects which piece of message metadata to return.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The index is shifted down by one. Method 1 returns the byte 1, method 2 or any unknown
        // value returns null, 3 returns the message info, 4 a new message, 5 a new builder and 6
        // the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The field-info array has seven entries, and its third slot holds the verifier
                // from FieldTypes.
                Object[] objArr = {"", "", FieldTypes.verifier(), "", "", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new KeyTemplateProto();
            case 4:
                return new KeysetProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static KeyTemplateProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registration must happen before getDefaultInstance is used or the runtime looks up this
        // class.
        KeyTemplateProto KeyTemplateProto = new KeyTemplateProto();
        DEFAULT_INSTANCE = KeyTemplateProto;
        GeneratedMessage.registerDefaultInstance(KeyTemplateProto.class, KeyTemplateProto);
    }
}
