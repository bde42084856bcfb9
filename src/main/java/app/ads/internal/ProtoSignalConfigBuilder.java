package app.ads.internal;

/** Builder of {@link ProtoSignalConfig}. */
public final class ProtoSignalConfigBuilder extends GeneratedBuilder<ProtoSignalConfig, ProtoSignalConfigBuilder> implements MessageLiteOrBuilder {
    private ProtoSignalConfigBuilder() {
        super(ProtoSignalConfig.getDefaultInstance());
    }

    public ProtoSignalConfigBuilder(ConstructorMarker marker) {
        this();
    }
}
