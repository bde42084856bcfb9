package app.ads.internal;

/** Builder of {@link ProtoEnvelope}. */
public final class ProtoEnvelopeBuilder extends GeneratedBuilder<ProtoEnvelope, ProtoEnvelopeBuilder> implements MessageLiteOrBuilder {
    private ProtoEnvelopeBuilder() {
        super(ProtoEnvelope.getDefaultInstance());
    }

    public ProtoEnvelopeBuilder(ConstructorMarker marker) {
        this();
    }
}
