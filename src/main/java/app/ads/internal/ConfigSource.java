package app.ads.internal;

/**
 * A single-method source that hands out an AuthProvider.
 */
public interface ConfigSource {
    public abstract AuthProvider getConfig2();

}
