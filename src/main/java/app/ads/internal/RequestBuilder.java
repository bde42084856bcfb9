/*
 * Builder for SettingsMessage; both setters write into the message under construction and return
 * this for chaining.
 */
package app.ads.internal;

public final class RequestBuilder extends GeneratedBuilder<SettingsMessage, RequestBuilder> implements MessageLiteOrBuilder {
    private RequestBuilder() {
        super(SettingsMessage.getDefaultInstance());
    }

    public RequestBuilder(ConstructorMarker indexMap) {
        super(SettingsMessage.getDefaultInstance());
    }

    public final RequestBuilder setFlags(int flags) {
        // When isBuilt is set, copyOnWrite runs and the flag is cleared, so further setters write
        // straight into this.instance until isBuilt is set again.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SettingsMessage.clearVersion((SettingsMessage) this.instance, flags);
        return this;
    }

    public final RequestBuilder setPayload(ByteString2 byteString2) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SettingsMessage.setConfig((SettingsMessage) this.instance, byteString2);
        return this;
    }
}
