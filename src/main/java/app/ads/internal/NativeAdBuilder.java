/*
 * Builder for ProtoMessage3 messages. Both constructors start from the message's default instance;
 * the ConstructorMarker argument is ignored.
 */
package app.ads.internal;

public final class NativeAdBuilder extends GeneratedBuilder<ProtoMessage3, NativeAdBuilder> implements MessageLiteOrBuilder {
    private NativeAdBuilder() {
        super(ProtoMessage3.getDefaultInstance());
    }

    public NativeAdBuilder(ConstructorMarker token) {
        super(ProtoMessage3.getDefaultInstance());
    }
}
