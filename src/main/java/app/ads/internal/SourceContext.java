package app.ads.internal;

/**
 * The context a SourceProvider is built with (ProviderFactory2); nothing reads a member of it.
 */
public final class SourceContext {
}
