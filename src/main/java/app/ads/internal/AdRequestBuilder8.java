/*
 * GeneratedBuilder for ProtobufPayloadMessage; each constructor seeds it with the message's shared
 * default instance.
 */
package app.ads.internal;

public final class AdRequestBuilder8 extends GeneratedBuilder<ProtobufPayloadMessage, AdRequestBuilder8>
        implements MessageLiteOrBuilder {
    private AdRequestBuilder8() {
        super(ProtobufPayloadMessage.getDefaultInstance());
    }

    // Параметр не используется.
    public AdRequestBuilder8(ValueMap valueMap) {
        super(ProtobufPayloadMessage.getDefaultInstance());
    }
}
