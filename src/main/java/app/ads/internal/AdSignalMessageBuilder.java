package app.ads.internal;

/**
 * Builder for {@link AdSignalMessage}.
 */
public final class AdSignalMessageBuilder
        extends MessageBuilder<AdSignalMessage, AdSignalMessageBuilder>
        implements MessageLiteOrBuilder {
    private AdSignalMessageBuilder() {
        super(AdSignalMessage.getDefaultInstance());
    }

    /**
     * Sets the count field of the signal message.
     *
     * @param count the count to store.
     * @return this builder.
     */
    public final AdSignalMessageBuilder setCount(int count) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdSignalMessage.setFlags((AdSignalMessage) instance, count);
        return this;
    }

    /**
     * Sets the key field of the signal message.
     *
     * @param key a {@link SignalKey} to store.
     * @return this builder.
     */
    public final AdSignalMessageBuilder setKey(SignalKey key) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdSignalMessage.setSettings((AdSignalMessage) instance, key);
        return this;
    }

    /**
     * Sets the value field of the signal message.
     *
     * @param value a {@link SignalValue} to store.
     * @return this builder.
     */
    public final AdSignalMessageBuilder setValue(SignalValue value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdSignalMessage.setMetadata((AdSignalMessage) instance, value);
        return this;
    }

    public AdSignalMessageBuilder(AdSignalMessageAccess access) {
        super(AdSignalMessage.getDefaultInstance());
    }
}
