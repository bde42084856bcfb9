package app.ads.internal;

public final class AesSivKeyFormatBuilder extends GeneratedBuilder<ConfigMessage5, AesSivKeyFormatBuilder> implements MessageLiteOrBuilder {
    private AesSivKeyFormatBuilder() {
        super(ConfigMessage5.getSharedInstance());
    }
    
    /**
     * Both constructors start from the shared ConfigMessage5 instance; the token has no effect.
     */
    public AesSivKeyFormatBuilder(BuilderToken token) {
        super(ConfigMessage5.getSharedInstance());
    }
}
