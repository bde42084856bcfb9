package app.ads.internal;

public final class ConfigBuilder4 extends GeneratedBuilder<ConfigMessage, ConfigBuilder4> implements MessageLiteOrBuilder {
    private ConfigBuilder4() {
        super(ConfigMessage.getDefaultInstance());
    }

    public final ConfigBuilder4 setSignatureBytes(final ByteString2 bytes) {
        if (this.jxProvider) {
            this.copyOnWrite();
            this.jxProvider = false;
        }
        ConfigMessage.setSignature((ConfigMessage) this.byProvider, bytes);
        return this;
    }

    public final ConfigBuilder4 setKeyBytes(final ByteString2 bytes) {
        if (this.jxProvider) {
            this.copyOnWrite();
            this.jxProvider = false;
        }
        ConfigMessage.setKey((ConfigMessage) this.byProvider, bytes);
        return this;
    }

    public ConfigBuilder4(final BuilderArgs args) {
        super(ConfigMessage.getDefaultInstance());
    }
}
