package app.ads.internal;

public final class EventPayloadBuilder extends GeneratedBuilder<EntryListMessage, EventPayloadBuilder> implements MessageLiteOrBuilder {

    private EventPayloadBuilder() {
        super(EntryListMessage.getDefaultInstance());
    }

    public final EventPayloadBuilder addEntry(OfflineEventMessageBuilder entryBuilder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EntryListMessage.addEntry((EntryListMessage) instance, (OfflineEventMessage) entryBuilder.build());
        return this;
    }

    public EventPayloadBuilder(BuilderAccess access) {
        super(EntryListMessage.getDefaultInstance());
    }
}
