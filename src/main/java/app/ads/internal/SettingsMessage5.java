package app.ads.internal;

/**
 * Nested message of AdSignalMessage2 (its header), named only by its field declaration: no field
 * of it is set or read anywhere in the tree, so it has none.
 */
public final class SettingsMessage5 extends GeneratedMessage<SettingsMessage5, SettingsMessage5.Builder> implements MessageLiteOrBuilder {
    private static final SettingsMessage5 DEFAULT_INSTANCE = new SettingsMessage5();

    static {
        registerDefaultInstance(SettingsMessage5.class, DEFAULT_INSTANCE);
    }

    private SettingsMessage5() {
    }

    public static SettingsMessage5 getDefaultInstance() {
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
                return new SettingsMessage5();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedBuilder<SettingsMessage5, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
