/*
 * Fluent builder for RewardItemEntry messages. It starts from the default instance and sets the
 * signature and key byte fields.
 */
package app.ads.internal;

public final class ConfigBuilder4 extends GeneratedBuilder<RewardItemEntry, ConfigBuilder4> implements MessageLiteOrBuilder {
    private ConfigBuilder4() {
        super(RewardItemEntry.getDefaultInstance());
    }

    public final ConfigBuilder4 setSignatureBytes(final ByteString2 bytes) {
        // After a build, the first setter copies the instance before writing, so the built message
        // stays unchanged. Later setters write straight into that copy.
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        RewardItemEntry.setSignature((RewardItemEntry) this.instance, bytes);
        return this;
    }

    public final ConfigBuilder4 setKeyBytes(final ByteString2 bytes) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        RewardItemEntry.setKey((RewardItemEntry) this.instance, bytes);
        return this;
    }

    public ConfigBuilder4(final ConstructorMarker args) {
        super(RewardItemEntry.getDefaultInstance());
    }
}
