package analytics.internal.app;

import java.util.List;

/**
 * The state part of an Entry (ExtrasBuilder builds it, WebViewBridge fills it): the pinned and
 * muted bits as 64-bit words, the latest time per id, and the event times per id.
 */
public final class ItemExtras extends GeneratedMessageBase<ItemExtras, ExtrasBuilder> implements BuilderHost {
    private static final ItemExtras DEFAULT_INSTANCE;
    private MessageHandler<Long> pinnedFlags = GeneratedMessageBase.emptyList();
    private MessageHandler<Long> mutedFlags = GeneratedMessageBase.emptyList();
    private MessageHandler<Measurement> timestamps = GeneratedMessageBase.emptyList();
    private MessageHandler<LongListMessage> timestampLists = GeneratedMessageBase.emptyList();

    static {
        ItemExtras message = new ItemExtras();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(ItemExtras.class, message);
    }

    private ItemExtras() {}

    public static ItemExtras getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ExtrasBuilder newBuilder() {
        return (ExtrasBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final List<Long> getPinnedFlagsList() {
        return pinnedFlags;
    }

    public final List<Long> getMutedFlagsList() {
        return mutedFlags;
    }

    public final List<Measurement> getTimestampsList() {
        return timestamps;
    }

    public final List<LongListMessage> getTimestampListsList() {
        return timestampLists;
    }

    public static void setPinnedFlags(ItemExtras message, Iterable<? extends Long> values) {
        message.pinnedFlags = copyOf(values);
    }

    public static void setMutedFlags(ItemExtras message, Iterable<? extends Long> values) {
        message.mutedFlags = copyOf(values);
    }

    public static void setTimestamps(ItemExtras message, Iterable<? extends Measurement> values) {
        message.timestamps = copyOf(values);
    }

    public static void setTimestampLists(ItemExtras message, Iterable<? extends LongListMessage> values) {
        message.timestampLists = copyOf(values);
    }

    /** A new modifiable list holding the values: a setter replaces what the field held. */
    private static <E> MessageHandler<E> copyOf(Iterable<? extends E> values) {
        MessageHandler<E> list = GeneratedMessageBase.growList(GeneratedMessageBase.<E>emptyList());
        for (E value : values) {
            list.add(value);
        }
        return list;
    }

    // Dispatches on the requested operation code.
    @Override
    public final Object dynamicMethod(int g, Object h, Object i) {
        int g2 = g - 1;
        if (g2 == 0) {
            return (byte) 1;
        }
        if (g2 == 2) {
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
        } else if (g2 == 3) {
            return new ItemExtras();
        } else if (g2 == 4) {
            return new ExtrasBuilder(null);
        }
        return g2 == 5 ? DEFAULT_INSTANCE : null;
    }
}
