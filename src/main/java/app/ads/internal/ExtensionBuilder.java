/*
 * Builder for PreferenceMessage that starts from its default instance, changes the held instance
 * through static PreferenceMessage helpers, and returns itself for chaining.
 */
package app.ads.internal;

public final class ExtensionBuilder extends GeneratedBuilder<PreferenceMessage, ExtensionBuilder> implements MessageLiteOrBuilder {
    private ExtensionBuilder() {
        super(PreferenceMessage.getDefaultInstance());
    }

    public ExtensionBuilder(ConstructorMarker ignored) {
        super(PreferenceMessage.getDefaultInstance());
    }

    public final ExtensionBuilder setPayload(ByteString2 value) {
        // copyOnWrite runs once after each build; clearing isBuilt means later setters on this
        // builder skip it.
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        PreferenceMessage.setPayload((PreferenceMessage)this.instance, value);
        return this;
    }

    public final ExtensionBuilder setLevel(int value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        PreferenceMessage.clearFlags((PreferenceMessage)this.instance, value);
        return this;
    }
}
