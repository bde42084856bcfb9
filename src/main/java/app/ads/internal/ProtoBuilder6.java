/*
 * Builder for ProtoMessageV2 that both constructors seed with its default instance.
 */
package app.ads.internal;

public final class ProtoBuilder6 extends GeneratedBuilder<ProtoMessageV2, ProtoBuilder6> implements MessageLiteOrBuilder {
    private ProtoBuilder6() {
        super(ProtoMessageV2.getDefaultInstance());
    }

    public ProtoBuilder6(EnumOrdinalMap6 ignored) {
        super(ProtoMessageV2.getDefaultInstance());
    }
}
