/*
 * Builder for SignalConfig that starts from its default instance; the ProtoSwitchMap argument is
 * ignored.
 */
package app.ads.internal;

public final class SignalProtoBuilder extends GeneratedBuilder<SignalConfig, SignalProtoBuilder> implements MessageLiteOrBuilder {
    private SignalProtoBuilder() {
        super(SignalConfig.getDefaultInstance());
    }

    public SignalProtoBuilder(ProtoSwitchMap protoSwitchMap) {
        this();
    }
}
