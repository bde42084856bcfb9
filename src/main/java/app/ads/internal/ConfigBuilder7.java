/*
 * Builds AdMessage values starting from its default instance; the public constructor takes an
 * EnumOrdinalMap6 but seeds the builder the same way as the private one.
 */
package app.ads.internal;

public final class ConfigBuilder7 extends GeneratedBuilder<AdMessage, ConfigBuilder7> implements MessageLiteOrBuilder {
    private ConfigBuilder7() {
        super(AdMessage.getDefaultInstance());
    }

    public ConfigBuilder7(EnumOrdinalMap6 enumOrdinalMap6) {
        super(AdMessage.getDefaultInstance());
    }
}
