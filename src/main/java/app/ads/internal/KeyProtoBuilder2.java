package app.ads.internal;

public final class KeyProtoBuilder2
        extends GeneratedBuilder<KeyProtoMessage, KeyProtoBuilder2>
        implements MessageLiteOrBuilder {
    private KeyProtoBuilder2() {
        super(KeyProtoMessage.getDefaultInstance());
    }

    public KeyProtoBuilder2(SignalRequest callback) {
        super(KeyProtoMessage.getDefaultInstance());
    }
}
