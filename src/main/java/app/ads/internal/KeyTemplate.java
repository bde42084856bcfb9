/*
 * Message type whose message-level operations are chosen by an integer code in dynamicMethod. One
 * shared default instance is created and registered when the class loads, and dynamicMethod and
 * getDefaultInstance both hand out that object. Fresh instances and builders come only from
 * dynamicMethod.
 */
package app.ads.internal;

public final class KeyTemplate extends GeneratedMessage<KeyTemplate, KeyTemplate.Builder> implements MessageLiteOrBuilder {
    private int version;
    private int keySize;
    private KeyParams params;
    private long createdAt;
    /**
     * Set by the field initializer, so every instance, the default one included, starts with 1000.
     */
    private int maxAttempts = 1000;
    private int ivSize;
    private int tagSize;

    private KeyTemplate() { }

    private static final KeyTemplate DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new KeyTemplate();
        GeneratedMessage.registerDefaultInstance(KeyTemplate.class, DEFAULT_INSTANCE);
    }


    // Dispatches message operations by their code; unknown codes yield null
    @Override
    public final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // Worked cases: code 1 gives the byte 1, code 3 builds message info from the default
        // instance, code 4 a new empty message, code 5 a new Builder, code 6 the shared default.
        // Code 2 and any other code give null.
        switch (i) {
            case 1:
                return Byte.valueOf((byte)1);
            case 3:
                Object[] objects = {"", "", FieldTypes.verifier(), "", "", "", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new KeyTemplate();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    
    public static KeyTemplate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedBuilder<KeyTemplate, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            // Every builder starts from the shared default instance.
            super(DEFAULT_INSTANCE);
        }
    }
}
