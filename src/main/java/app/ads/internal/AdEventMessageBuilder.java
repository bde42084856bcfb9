package app.ads.internal;

/** Builder of {@link AdEventMessage}. */
public final class AdEventMessageBuilder extends GeneratedBuilder<AdEventMessage, AdEventMessageBuilder> implements MessageLiteOrBuilder {
    private AdEventMessageBuilder() {
        super(AdEventMessage.getDefaultInstance());
    }

    public AdEventMessageBuilder(ConstructorMarker marker) {
        this();
    }

    // Chosen: the second string is the session id (AdSignalManager reads it so); of the three longs the start time is
    // the one ExpiringFileCache reads as a time, and the other two are the end time and the duration in order.
    public final AdEventMessageBuilder setRequestId(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdEventMessage.setRequestId((AdEventMessage) instance, value);
        return this;
    }

    public final AdEventMessageBuilder setEndTimeMs(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdEventMessage.setEndTimeMs((AdEventMessage) instance, value);
        return this;
    }

    public final AdEventMessageBuilder setSessionId(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdEventMessage.setSessionId((AdEventMessage) instance, value);
        return this;
    }

    public final AdEventMessageBuilder setStartTimeMs(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdEventMessage.setStartTimeMs((AdEventMessage) instance, value);
        return this;
    }

    public final AdEventMessageBuilder setDurationMs(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdEventMessage.setDurationMs((AdEventMessage) instance, value);
        return this;
    }
}
