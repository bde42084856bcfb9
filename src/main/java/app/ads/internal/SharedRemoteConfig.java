package app.ads.internal;

/**
 * A shared ads flag, read through ConfigManager (key and default are not in the sources); its key
 * is the constant's own name, off by default.
 */
public final class SharedRemoteConfig {
    public static final SignalKeys<Boolean> ENABLE_KEYED_REGISTRY = SignalKeys.createBooleanFlag(1, "ENABLE_KEYED_REGISTRY", false);
}
