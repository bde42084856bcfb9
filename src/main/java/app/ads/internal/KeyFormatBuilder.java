/*
 * Builder for KeyMessage values; each of its two constructors starts from the message's shared
 * default instance.
 */
package app.ads.internal;

/**
 * Builder for {@link KeyFormatMessage}.
 */
public final class KeyFormatBuilder
        extends GeneratedBuilder<KeyMessage, KeyFormatBuilder>
        implements MessageLiteOrBuilder {
    private KeyFormatBuilder() {
        super(KeyMessage.getDefaultInstance());
    }

    public KeyFormatBuilder(ConstructorMarker access) {
        super(KeyMessage.getDefaultInstance());
    }
}
