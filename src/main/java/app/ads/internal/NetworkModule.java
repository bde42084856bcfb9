package app.ads.internal;

/**
 * The root component's network module: stateless, holds nothing (ComponentBuilder5 creates one
 * when none is set).
 */
public final class NetworkModule {
}
