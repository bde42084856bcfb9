package analytics.internal.app;

/** Builds an UploadBatch. */
public final class BatchBuilder extends MessageBuilder<UploadBatch, BatchBuilder> implements BuilderHost {
    public BatchBuilder(EnumSwitchMap marker) {
        super(UploadBatch.getDefaultInstance());
    }

    public final EventBundle getBundle(int index) {
        return ((UploadBatch) message).getBundle(index);
    }

    public final BatchBuilder addBundle(BundleBuilder value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        UploadBatch.addBundle((UploadBatch) message, (EventBundle) value.build());
        return this;
    }
}
