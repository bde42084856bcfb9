package app.ads.internal;

/**
 * Builder for {@link ConfigMessage}.
 */
public final class ConfigBuilder3 extends GeneratedBuilder<ConfigMessage, ConfigBuilder3> implements MessageLiteOrBuilder {
    /**
     * Both constructors start from ConfigMessage's default instance.
     */
    private ConfigBuilder3() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigBuilder3(ConfigAccessTag tag) {
        super(ConfigMessage.getDefaultInstance());
    }

}
