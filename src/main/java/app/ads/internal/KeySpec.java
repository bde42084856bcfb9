package app.ads.internal;

/**
 * Nested message of KeyTemplateMessage, named only by the field declaration: no field of it is set or read
 * anywhere in the tree, so it has none.
 */
public final class KeySpec extends GeneratedMessage<KeySpec, KeySpec.Builder> implements MessageLiteOrBuilder {
    private static final KeySpec DEFAULT_INSTANCE = new KeySpec();

    static {
        registerDefaultInstance(KeySpec.class, DEFAULT_INSTANCE);
    }

    private KeySpec() {
    }

    public static KeySpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new KeySpec();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedBuilder<KeySpec, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
