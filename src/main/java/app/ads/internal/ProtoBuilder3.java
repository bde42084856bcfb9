package app.ads.internal;

public final class ProtoBuilder3 extends GeneratedBuilder<AdRequestProto, ProtoBuilder3> implements MessageLiteOrBuilder {
    private ProtoBuilder3() {
        super(AdRequestProto.getDefaultInstance());
    }

    public final ProtoBuilder3 setSlot(int slot) {
        // The copy runs only before the first write; clearing isBuilt makes later calls skip it.
        // This leaves the default instance passed to super unwritten.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdRequestProto.setSlot((AdRequestProto) this.instance, 0);
        return this;
    }

    public final ProtoBuilder3 setRequestInfo(AdUnitInfoProto value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdRequestProto.setRequestInfo((AdRequestProto) this.instance, value);
        return this;
    }

    /**
     * Builds from the same default instance as the private constructor; the access argument is not
     * kept.
     */
    public ProtoBuilder3(ConstructorMarker access) {
        super(AdRequestProto.getDefaultInstance());
    }
}
