/*
 * Builds SignalSettings messages starting from the default instance; the public constructor
 * ignores its argument.
 */
package app.ads.internal;

public final class AdSignalBuilder extends GeneratedBuilder<SignalSettings, AdSignalBuilder> implements MessageLiteOrBuilder {
    private AdSignalBuilder() {
        super(SignalSettings.getDefaultInstance());
    }
    public AdSignalBuilder(final EnumOrdinalMap2 accessor) {
        this();
    }
}
