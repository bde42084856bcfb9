/*
 * Builder for RenderConfigMessage that edits a wrapped instance and copies it before the first
 * change after a build.
 */
package app.ads.internal;

public final class RequestConfigBuilder extends GeneratedBuilder<RenderConfigMessage, RequestConfigBuilder> implements MessageLiteOrBuilder {
    private RequestConfigBuilder() {
        super(RenderConfigMessage.getDefaultInstance());
    }

    public final RequestConfigBuilder setFormat(BannerFormat format) {
        // Copying first leaves an already built message unchanged; clearing the flag means later
        // setters skip the copy until the next build.
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        RenderConfigMessage.setFormat((RenderConfigMessage) this.instance, format);
        return this;
    }

    public final RequestConfigBuilder addEntry(StringSettingBuilder val) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        RenderConfigMessage.setValueMessage((RenderConfigMessage) this.instance, val.build());
        return this;
    }

    /**
     * Both constructors start from the default RenderConfigMessage.
     */
    public RequestConfigBuilder(SignalRequest val) {
        super(RenderConfigMessage.getDefaultInstance());
    }
}
