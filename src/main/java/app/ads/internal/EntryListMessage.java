/*
 * Protocol-buffer style message holding a repeated list of OfflineEventMessage entries. A default
 * instance is created and registered at class load, and newBuilder derives builders from it.
 * addEntry appends to a message's list, first swapping in a mutable copy when the current list
 * cannot be changed. dynamicMethod answers the runtime's requests for the initialization flag,
 * schema, new instances, builders and the default instance.
 */
package app.ads.internal;

public final class EntryListMessage extends GeneratedMessage<
        EntryListMessage, EventPayloadBuilder> implements MessageLiteOrBuilder {

    private static final EntryListMessage DEFAULT_INSTANCE;

    /**
     * Starts as the shared empty list, which is not mutable; addEntry replaces it before the first
     * add.
     */
    private MutableList<OfflineEventMessage> entries = GeneratedMessage.emptyProtobufList();

    private EntryListMessage() {
    }

    static {
        EntryListMessage entryListMessage = new EntryListMessage();
        DEFAULT_INSTANCE = entryListMessage;
        GeneratedMessage.registerDefaultInstance(EntryListMessage.class, entryListMessage);
    }


    public static EventPayloadBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }


    public static void addEntry(EntryListMessage entryListMessage, OfflineEventMessage offlineEventMessage) {
        // getClass() serves as a null check, so a null entry throws before the list is touched.
        offlineEventMessage.getClass();
        // Copy-on-write: only an immutable list, such as the initial empty one, is copied.
        if (!entryListMessage.entries.isMutable()) {
            entryListMessage.entries = GeneratedMessage.mutableCopy(entryListMessage.entries);
        }
        entryListMessage.entries.add(offlineEventMessage);
    }

    // Dispatches on the message method ordinal.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Trace: i=1 gives byte 1, i=3 the message info, i=4 a new message, i=5 a new builder, i=6
        // the default instance, and i=2 or anything above 6 gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new EntryListMessage();
            }
            if (i2 == 4) {
                return new EventPayloadBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", OfflineEventMessage.class};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }


    public static EntryListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
