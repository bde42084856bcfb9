/*
 * Builder for SettingsMessage4 on the GeneratedBuilder runtime, starting from that message's
 * default instance. Each setter checks isBuilt first, calling copyOnWrite and clearing the flag
 * once a build has happened. It then writes one field through a SettingsMessage4 static setter and
 * returns this for chaining.
 */
package app.ads.internal;

public final class ReportBuilder extends GeneratedBuilder<SettingsMessage4, ReportBuilder> implements MessageLiteOrBuilder {
    private ReportBuilder() {
        super(SettingsMessage4.getDefaultInstance());
    }

    public ReportBuilder(AdFormatMap adFormatMap) {
        super(SettingsMessage4.getDefaultInstance());
    }

    public final ReportBuilder setPayload(ResponseCodeMessage config) {
        // Runs before the write so that, after a build, copyOnWrite can replace instance before
        // any field changes.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SettingsMessage4.setConfig((SettingsMessage4) this.instance, config);
        return this;
    }

    public final ReportBuilder setVersion(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SettingsMessage4.setVersion((SettingsMessage4) this.instance, i);
        return this;
    }

    /**
     * setBytes writes the message's payload field, while setPayload above writes its config field.
     */
    public final ReportBuilder setBytes(ByteString2 bytes) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SettingsMessage4.setPayload((SettingsMessage4) this.instance, bytes);
        return this;
    }
}
