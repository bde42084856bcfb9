package app.ads.internal;

/**
 * Both constructors start from the default ConfigMessage6 instance.
 */
public final class AdRequestBuilder7 extends GeneratedBuilder<ConfigMessage6, AdRequestBuilder7> implements MessageLiteOrBuilder {
    private AdRequestBuilder7() {
        super(ConfigMessage6.getDefaultInstance());
    }

    public AdRequestBuilder7(ConfigMessageAccess access) {
        super(ConfigMessage6.getDefaultInstance());
    }
}
