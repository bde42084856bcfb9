/*
 * Builder for PlatformSignalMessage that starts from its default instance; the ProtoSwitchMapB
 * argument is ignored.
 */
package app.ads.internal;

public final class ConfigProtoBuilder extends GeneratedBuilder<PlatformSignalMessage, ConfigProtoBuilder> implements MessageLiteOrBuilder {
    private ConfigProtoBuilder() {
        super(PlatformSignalMessage.getDefaultInstance());
    }

    public ConfigProtoBuilder(ProtoSwitchMapB protoSwitchMapB) {
        this();
    }
}
