package app.ads.internal;

/** Builder of {@link AdSignalsProto2}. */
public final class AdSignalsProto2Builder extends GeneratedBuilder<AdSignalsProto2, AdSignalsProto2Builder> implements MessageLiteOrBuilder {
    private AdSignalsProto2Builder() {
        super(AdSignalsProto2.getDefaultInstance());
    }

    public AdSignalsProto2Builder(ConstructorMarker marker) {
        this();
    }
}
