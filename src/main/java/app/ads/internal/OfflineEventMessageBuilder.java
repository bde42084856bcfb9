/*
 * Builder for OfflineEventMessage that starts from the default instance. Each setter writes one
 * field into the held instance and returns this, so calls can be chained. setBlob and setMetadata
 * first build the nested builder they receive and store the result.
 */
package app.ads.internal;

public final class OfflineEventMessageBuilder extends GeneratedBuilder<OfflineEventMessage, OfflineEventMessageBuilder> implements MessageLiteOrBuilder {
    private OfflineEventMessageBuilder() {
        super(OfflineEventMessage.getDefaultInstance());
    }

    public final OfflineEventMessageBuilder setCacheItem(StorageMode mode) {
        // Each setter has the same guard. While isBuilt is true, makeMutable runs and the flag
        // is cleared, so later setters write directly.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        OfflineEventMessage.setMode((OfflineEventMessage) this.instance, mode);
        return this;
    }

    public final OfflineEventMessageBuilder setBlob(SignalsProtoBuilder payload) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        OfflineEventMessage.setPayload((OfflineEventMessage) this.instance, (ConfigMessage9) payload.build());
        return this;
    }

    public final OfflineEventMessageBuilder setMetadata(MetadataBuilder metadata) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        OfflineEventMessage.setOptions((OfflineEventMessage) this.instance, (MetadataMessage) metadata.build());
        return this;
    }

    /**
     * The ConstructorMarker argument is ignored; this starts from the same default instance as the
     * private constructor.
     */
    public OfflineEventMessageBuilder(ConstructorMarker access) {
        super(OfflineEventMessage.getDefaultInstance());
    }
}
