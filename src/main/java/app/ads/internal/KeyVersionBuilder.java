package app.ads.internal;

public final class KeyVersionBuilder extends MessageBase<KeyVersion, KeyVersionBuilder> implements MessageOrBuilder {
    private KeyVersionBuilder() {
        super(KeyVersion.getDefaultInstanceCopy());
    }

    public KeyVersionBuilder(OrdinalMap3 ordinalMap3) {
        super(KeyVersion.getDefaultInstanceCopy());
    }
}
