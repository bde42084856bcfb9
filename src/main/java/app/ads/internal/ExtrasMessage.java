package app.ads.internal;

/**
 * Nested message field of AdRequestConfig4 (the message ClientConfig builds); no field of it is
 * set or read anywhere in the tree, so it has none.
 */
public final class ExtrasMessage extends GeneratedMessage<ExtrasMessage, ExtrasMessage.Builder> implements MessageLiteOrBuilder {
    private static final ExtrasMessage DEFAULT_INSTANCE = new ExtrasMessage();

    static {
        registerDefaultInstance(ExtrasMessage.class, DEFAULT_INSTANCE);
    }

    private ExtrasMessage() {
    }

    public static ExtrasMessage getDefaultInstance() {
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
                return new ExtrasMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedBuilder<ExtrasMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
