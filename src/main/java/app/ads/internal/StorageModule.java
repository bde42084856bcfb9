package app.ads.internal;

/**
 * The root component's storage module: stateless, holds nothing (ComponentBuilder5 creates one
 * when none is set).
 */
public final class StorageModule {
}
