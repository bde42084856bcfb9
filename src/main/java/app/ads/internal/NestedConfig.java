package app.ads.internal;

/**
 * Nested message of SessionConfig (its setNested; EventBuilder2 builds it from a NestedConfig.Builder). No field of it
 * is set or read anywhere in the tree, so it has none.
 */
public final class NestedConfig extends GeneratedMessage<NestedConfig, NestedConfig.Builder> implements MessageLiteOrBuilder {
    private static final NestedConfig DEFAULT_INSTANCE = new NestedConfig();

    static {
        registerDefaultInstance(NestedConfig.class, DEFAULT_INSTANCE);
    }

    private NestedConfig() {
    }

    public static NestedConfig getDefaultInstance() {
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
                return new NestedConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedBuilder<NestedConfig, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
