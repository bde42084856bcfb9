package app.ads.internal;

public final class MetadataBuilder extends GeneratedBuilder<MetadataMessage, MetadataBuilder>
        implements MessageLiteOrBuilder {
    public MetadataBuilder(ConstructorMarker marker) {
        super(MetadataMessage.getDefaultInstance());
    }

    public final MetadataBuilder setEnabled(boolean value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        MetadataMessage.setEnabled((MetadataMessage) instance, value);
        return this;
    }

    public final MetadataBuilder setOptedOut(boolean value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        MetadataMessage.setOptedOut((MetadataMessage) instance, value);
        return this;
    }

    public final MetadataBuilder setTotalCount(int value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        MetadataMessage.setTotalCount((MetadataMessage) instance, value);
        return this;
    }
}
