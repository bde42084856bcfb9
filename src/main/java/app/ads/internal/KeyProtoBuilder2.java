/*
 * Builder for KeyStringsMessage that starts from its default instance; the public constructor
 * ignores its SignalRequest argument.
 */
package app.ads.internal;

public final class KeyProtoBuilder2
        extends GeneratedBuilder<KeyStringsMessage, KeyProtoBuilder2>
        implements MessageLiteOrBuilder {
    private KeyProtoBuilder2() {
        super(KeyStringsMessage.getDefaultInstance());
    }

    public KeyProtoBuilder2(SignalRequest callback) {
        super(KeyStringsMessage.getDefaultInstance());
    }
}
