package app.ads.internal;

public final class ProtoBuilder6 extends GeneratedBuilder<ProtoMessage6, ProtoBuilder6> implements MessageLiteOrBuilder {
    private ProtoBuilder6() {
        super(ProtoMessage6.getDefaultInstance());
    }

    /**
     * Starts from the default ProtoMessage6 instance, just as the private constructor does.
     */
    public ProtoBuilder6(EnumOrdinalMap6 ignored) {
        super(ProtoMessage6.getDefaultInstance());
    }
}
