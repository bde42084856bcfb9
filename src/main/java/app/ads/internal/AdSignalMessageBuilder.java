package app.ads.internal;

/**
 * Builder for {@link AdSignalMessage}.
 */
public final class AdSignalMessageBuilder
        extends GeneratedBuilder<AdSignalMessage, AdSignalMessageBuilder>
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
     * @param key a {@link AesCtrKey} to store.
     * @return this builder.
     */
    public final AdSignalMessageBuilder setKey(AesCtrKey key) {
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
     * @param value a {@link SettingsMessage4} to store.
     * @return this builder.
     */
    public final AdSignalMessageBuilder setValue(SettingsMessage4 value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AdSignalMessage.setMetadata((AdSignalMessage) instance, value);
        return this;
    }

    public AdSignalMessageBuilder(ConstructorMarker access) {
        super(AdSignalMessage.getDefaultInstance());
    }
}
