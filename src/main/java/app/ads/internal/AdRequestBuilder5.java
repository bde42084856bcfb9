package app.ads.internal;

/**
 * Abstract fluent builder: each setter returns the builder so calls can be chained, and build
 * produces an AdSessionConfig.
 */
public abstract class AdRequestBuilder5 {

    public abstract AdRequestBuilder5 setUrl(String url);

    public abstract AdRequestBuilder5 setTestMode(boolean testMode);

    public abstract AdRequestBuilder5 setCacheEnabled(boolean cacheEnabled);

    public abstract AdSessionConfig build();
}
