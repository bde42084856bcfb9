/*
 * Builder for KeyVersion messages; both constructors start from a copy of the default KeyVersion
 * instance.
 */
package app.ads.internal;

public final class KeyVersionBuilder extends GeneratedBuilder<KeyVersion, KeyVersionBuilder> implements MessageLiteOrBuilder {
    private KeyVersionBuilder() {
        super(KeyVersion.getDefaultInstanceCopy());
    }

    public KeyVersionBuilder(OrdinalMap3 ordinalMap3) {
        super(KeyVersion.getDefaultInstanceCopy());
    }
}
