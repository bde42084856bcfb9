/*
 * Message type holding one int version, with one shared default instance that is created and
 * registered when the class loads. dynamicMethod dispatches message operations by code, and both
 * static accessors return that same default object.
 */
package app.ads.internal;

public final class KeyVersion extends GeneratedMessage<KeyVersion, KeyVersionBuilder> implements MessageLiteOrBuilder {
    private int version;

    private KeyVersion() { }

    private static final KeyVersion DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new KeyVersion();
        GeneratedMessage.registerDefaultInstance(KeyVersion.class, DEFAULT_INSTANCE);
    }


    // Dispatches message operations by their code; unknown codes yield null
    @Override
    public final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // Codes 1, 3, 4, 5 and 6 give the byte 1, the message info, a new instance, a new builder
        // and the default instance; every other code gives null.
        switch (i) {
            case 1:
                return Byte.valueOf((byte)1);
            case 3:
                Object[] objects = {""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new KeyVersion();
            case 5:
                // The builder is made through its constructor that takes one argument, with null
                // passed.
                return new KeyVersionBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    
    public final int getVersion() {
        // The default instance never sets version, so it reports 0.
        return version;
    }

    
    public static KeyVersion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    /**
     * Returns the shared default object itself, the same reference as getDefaultInstance, so
     * callers must not change it.
     */
    public static KeyVersion getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }
}
