package app.ads.internal;

/**
 * Nested message of SignalHeader, ConfigMessage4, ConfigStateMessage and AdSignalsProto, named only by
 * their field declarations and schemas: no field of it is set or read anywhere in the tree, so it has none.
 */
public final class SignalDetails extends GeneratedMessage<SignalDetails, SignalDetails.Builder> implements MessageLiteOrBuilder {
    private static final SignalDetails DEFAULT_INSTANCE = new SignalDetails();

    static {
        registerDefaultInstance(SignalDetails.class, DEFAULT_INSTANCE);
    }

    private SignalDetails() {
    }

    public static SignalDetails getDefaultInstance() {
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
                return new SignalDetails();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedBuilder<SignalDetails, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
