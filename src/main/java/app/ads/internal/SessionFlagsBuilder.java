package app.ads.internal;

/** Builder of {@link SessionFlags}. */
public final class SessionFlagsBuilder extends GeneratedBuilder<SessionFlags, SessionFlagsBuilder> implements MessageLiteOrBuilder {
    private SessionFlagsBuilder() {
        super(SessionFlags.getDefaultInstance());
    }

    public SessionFlagsBuilder(ConstructorMarker marker) {
        this();
    }

    public final SessionFlagsBuilder setKeyValue(ByteString2 keyValue) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        SessionFlags.setPayload((SessionFlags) this.instance, keyValue);
        return this;
    }

    public final SessionFlagsBuilder setVersion(int version) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        SessionFlags.clearFlags((SessionFlags) this.instance, version);
        return this;
    }
}
