package analytics.internal.app;

import java.util.List;

/** What one upload request carries: the bundles of the apps. */
public final class UploadBatch extends GeneratedMessageBase<UploadBatch, BatchBuilder> implements BuilderHost {
    private static final UploadBatch DEFAULT_INSTANCE;
    private MessageHandler<EventBundle> bundles = GeneratedMessageBase.emptyList();

    static {
        UploadBatch message = new UploadBatch();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(UploadBatch.class, message);
    }

    private UploadBatch() {}

    public static UploadBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BatchBuilder newBuilder() {
        return (BatchBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final EventBundle getBundle(int index) {
        return bundles.get(index);
    }

    public static void addBundle(UploadBatch message, EventBundle value) {
        if (!message.bundles.isModifiable()) {
            message.bundles = GeneratedMessageBase.growList(message.bundles);
        }
        message.bundles.add(value);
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
                return new UploadBatch();
            case 5:
                return new BatchBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
