package app.ads.internal;

/**
 * Builder for {@link KeyFormatMessage}.
 */
public final class KeyFormatBuilder
        extends GeneratedBuilder<KeyFormatMessage, KeyFormatBuilder>
        implements MessageLiteOrBuilder {
    private KeyFormatBuilder() {
        super(KeyFormatMessage.getDefaultInstance());
    }

    public KeyFormatBuilder(BuilderAccess access) {
        super(KeyFormatMessage.getDefaultInstance());
    }
}
