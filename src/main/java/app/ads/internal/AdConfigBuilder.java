package app.ads.internal;

/**
 * Both constructors start from the default AdConfigMessage3 instance.
 */
public final class AdConfigBuilder extends GeneratedBuilder<AdConfigMessage3, AdConfigBuilder> implements MessageLiteOrBuilder {
    private AdConfigBuilder() {
        super(AdConfigMessage3.getDefaultInstance());
    }

    public AdConfigBuilder(AdConfigMessageAccess access) {
        super(AdConfigMessage3.getDefaultInstance());
    }
}
