package app.ads.internal;

/** Builder of {@link AdEventMessage}. */
public final class AdEventMessageBuilder extends GeneratedBuilder<AdEventMessage, AdEventMessageBuilder> implements MessageLiteOrBuilder {
    private AdEventMessageBuilder() {
        super(AdEventMessage.getDefaultInstance());
    }

    public AdEventMessageBuilder(ConstructorMarker marker) {
        this();
    }

    // Chosen: the hash is the session id (AdSignalManager reads it so); of the three longs the timestamp is the start
    // time (ExpiringFileCache reads it as a time), then version and flags take the end time and the duration in order.
    public final AdEventMessageBuilder setRequestId(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdEventMessage.setRequestId((AdEventMessage) instance, value);
        return this;
    }

    public final AdEventMessageBuilder setVersion(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdEventMessage.setEndTimeMs((AdEventMessage) instance, value);
        return this;
    }

    public final AdEventMessageBuilder setHash(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdEventMessage.setSessionId((AdEventMessage) instance, value);
        return this;
    }

    public final AdEventMessageBuilder setTimestamp(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdEventMessage.setStartTimeMs((AdEventMessage) instance, value);
        return this;
    }

    public final AdEventMessageBuilder setFlags(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdEventMessage.setDurationMs((AdEventMessage) instance, value);
        return this;
    }
}
