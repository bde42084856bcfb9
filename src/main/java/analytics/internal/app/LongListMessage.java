package analytics.internal.app;

import java.util.List;

/** A list of longs as one message (LongListBuilder builds it): WebViewBridge's id and event times. */
public final class LongListMessage extends GeneratedMessageBase<LongListMessage, LongListBuilder> implements BuilderHost {
    private static final LongListMessage DEFAULT_INSTANCE;
    private MessageHandler<Long> values = GeneratedMessageBase.emptyList();

    static {
        LongListMessage message = new LongListMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(LongListMessage.class, message);
    }

    private LongListMessage() {}

    public static LongListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LongListBuilder newBuilder() {
        return (LongListBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final List<Long> getValuesList() {
        return values;
    }

    public static void addValue(LongListMessage message, long value) {
        if (!message.values.isModifiable()) {
            message.values = GeneratedMessageBase.growList(message.values);
        }
        message.values.add(value);
    }

    public static void addAllValues(LongListMessage message, Iterable<? extends Long> values) {
        if (!message.values.isModifiable()) {
            message.values = GeneratedMessageBase.growList(message.values);
        }
        for (Long value : values) {
            message.values.add(value);
        }
    }

    // Dispatches on the requested operation code.
    @Override
    public final Object dynamicMethod(int g, Object h, Object i) {
        int g2 = g - 1;
        if (g2 == 0) {
            return (byte) 1;
        }
        if (g2 == 2) {
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
        } else if (g2 == 3) {
            return new LongListMessage();
        } else if (g2 == 4) {
            return new LongListBuilder(null);
        }
        return g2 == 5 ? DEFAULT_INSTANCE : null;
    }
}
