package app.ads.internal;

/**
 * Nested message field of SignalSettings (RenderConfigMessage's and ValueMessage's list element); no field
 * of it is set or read anywhere in the tree, so it has none.
 */
public final class SettingsField extends GeneratedMessage<SettingsField, SettingsField.Builder> implements MessageLiteOrBuilder {
    private static final SettingsField DEFAULT_INSTANCE = new SettingsField();

    static {
        registerDefaultInstance(SettingsField.class, DEFAULT_INSTANCE);
    }

    private SettingsField() {
    }

    public static SettingsField getDefaultInstance() {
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
                return new SettingsField();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedBuilder<SettingsField, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
