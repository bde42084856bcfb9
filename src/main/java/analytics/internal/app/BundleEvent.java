package analytics.internal.app;

import java.util.List;

/** An event as it is stored and uploaded: its name, time, previous time and parameters. */
public final class BundleEvent extends GeneratedMessageBase<BundleEvent, ItemListBuilder> implements BuilderHost {
    private static final BundleEvent DEFAULT_INSTANCE;
    private int bitField;
    private MessageHandler<BundleParam> params = GeneratedMessageBase.emptyList();
    private String label = "";
    private long timestamp;
    private long duration;
    private boolean enabled;

    static {
        BundleEvent message = new BundleEvent();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(BundleEvent.class, message);
    }

    private BundleEvent() {}

    public static BundleEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final List<BundleParam> getItemsList() {
        return params;
    }

    public final int getItemCount() {
        return params.size();
    }

    public final BundleParam getItemAt(int index) {
        return params.get(index);
    }

    public static void setItemAt(BundleEvent message, int index, BundleParam value) {
        if (!message.params.isModifiable()) {
            message.params = GeneratedMessageBase.growList(message.params);
        }
        message.params.set(index, value);
    }

    public static void addItem(BundleEvent message, BundleParam value) {
        if (!message.params.isModifiable()) {
            message.params = GeneratedMessageBase.growList(message.params);
        }
        message.params.add(value);
    }

    public static void addAllItems(BundleEvent message, Iterable<? extends BundleParam> values) {
        if (!message.params.isModifiable()) {
            message.params = GeneratedMessageBase.growList(message.params);
        }
        for (BundleParam value : values) {
            message.params.add(value);
        }
    }

    public static void removeItem(BundleEvent message, int index) {
        if (!message.params.isModifiable()) {
            message.params = GeneratedMessageBase.growList(message.params);
        }
        message.params.remove(index);
    }

    public static void clearItems(BundleEvent message) {
        message.params = GeneratedMessageBase.emptyList();
    }

    public final String getLabel() {
        return label;
    }

    public static void setLabel(BundleEvent message, String value) {
        value.getClass();
        message.bitField |= 0x1;
        message.label = value;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public static void setTimestamp(BundleEvent message, long value) {
        message.bitField |= 0x2;
        message.timestamp = value;
    }

    public final long getDuration() {
        return duration;
    }

    public static void setDuration(BundleEvent message, long value) {
        message.bitField |= 0x4;
        message.duration = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    // 1: initialization check, 3: message info, 4: new message, 5: new builder, 6: default instance.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new BundleEvent();
            case 5:
                return new ItemListBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
