package app.ads.internal;

/**
 * Builder for {@link ConfigStateMessage}.
 */
public final class EncryptedKeysetBuilder
        extends GeneratedBuilder<ConfigStateMessage, EncryptedKeysetBuilder>
        implements MessageLiteOrBuilder {
    private EncryptedKeysetBuilder() {
        super(ConfigStateMessage.getDefaultInstance());
    }

    public EncryptedKeysetBuilder(BuilderAccess access) {
        super(ConfigStateMessage.getDefaultInstance());
    }
}
