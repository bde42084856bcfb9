/*
 * Builder for SettingsMessage3 whose two constructors both start from its default instance,
 * whatever token is passed.
 */
package app.ads.internal;

/**
 * Builder for SettingsMessage3.
 */
public final class ConfigBuilder8 extends GeneratedBuilder<SettingsMessage3, ConfigBuilder8> implements MessageLiteOrBuilder {

    private ConfigBuilder8() {
        super(SettingsMessage3.getDefaultInstance());
    }

    public ConfigBuilder8(ConstructorMarker token) {
        super(SettingsMessage3.getDefaultInstance());
    }
}
