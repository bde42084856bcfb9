package app.ads.internal;

/**
 * List element message of RenderConfigMessage (inside the message ClientConfig builds); no field
 * of it is set or read anywhere in the tree, so it has none.
 */
public final class ExtraEntry extends GeneratedMessage<ExtraEntry, ExtraEntry.Builder> implements MessageLiteOrBuilder {
    private static final ExtraEntry DEFAULT_INSTANCE = new ExtraEntry();

    static {
        registerDefaultInstance(ExtraEntry.class, DEFAULT_INSTANCE);
    }

    private ExtraEntry() {
    }

    public static ExtraEntry getDefaultInstance() {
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
                return new ExtraEntry();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedBuilder<ExtraEntry, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
