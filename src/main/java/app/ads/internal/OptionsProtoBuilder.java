/*
 * Builder for ResponseCodeMessage that starts from its default instance; the ProtoSwitchMapC
 * argument is ignored.
 */
package app.ads.internal;

public final class OptionsProtoBuilder extends GeneratedBuilder<ResponseCodeMessage, OptionsProtoBuilder> implements MessageLiteOrBuilder {
    private OptionsProtoBuilder() {
        super(ResponseCodeMessage.getDefaultInstance());
    }

    public OptionsProtoBuilder(ProtoSwitchMapC protoSwitchMapC) {
        this();
    }
}
