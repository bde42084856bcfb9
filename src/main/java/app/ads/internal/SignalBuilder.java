package app.ads.internal;

public final class SignalBuilder extends GeneratedBuilder<AdUnitInfoProto, SignalBuilder>
        implements MessageLiteOrBuilder {

    private SignalBuilder() {
        super(AdUnitInfoProto.getDefaultInstanceForType());
    }

    public SignalBuilder(PlacementIndexMap marker) {
        this();
    }
}
