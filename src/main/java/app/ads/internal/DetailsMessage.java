package app.ads.internal;

/**
 * Nested message field of AdRequestConfig4 (the message ClientConfig builds); no field of it is
 * set or read anywhere in the tree, so it has none.
 */
public final class DetailsMessage extends GeneratedMessage<DetailsMessage, DetailsMessage.Builder> implements MessageLiteOrBuilder {
    private static final DetailsMessage DEFAULT_INSTANCE = new DetailsMessage();

    static {
        registerDefaultInstance(DetailsMessage.class, DEFAULT_INSTANCE);
    }

    private DetailsMessage() {
    }

    public static DetailsMessage getDefaultInstance() {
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
                return new DetailsMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedBuilder<DetailsMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
