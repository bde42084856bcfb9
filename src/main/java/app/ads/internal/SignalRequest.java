package app.ads.internal;

public final class SignalRequest extends GeneratedBuilder<ConfigProto2, SignalRequest> implements MessageLiteOrBuilder {
    private SignalRequest() {
        super(ConfigProto2.getDefaultInstance());
    }

    /**
     * The access argument is unused. Both constructors start from the default ConfigProto2.
     */
    public SignalRequest(ConfigProtoAccess access) {
        super(ConfigProto2.getDefaultInstance());
    }
}
