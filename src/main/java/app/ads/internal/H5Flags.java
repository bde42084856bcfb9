package app.ads.internal;

/**
 * The H5 ads flags, read through ConfigManager (keys and defaults are not in the sources). Each
 * key is the constant's own name (enabled's as h5_enabled: SignalKeyConstants.enabled has "enabled"):
 * on (a default does not stop the H5 ads job), a message length of 2048 characters (a long URL), no
 * client key.
 */
public final class H5Flags {
    public static final SignalKeys<Boolean> enabled = SignalKeys.createBooleanFlag(1, "h5_enabled", true);
    public static final SignalKeys<Integer> maxLength = SignalKeys.createIntegerFlag(1, "maxLength", 2048);
    public static final SignalKeys<String> clientKey = SignalKeys.createStringFlag(1, "clientKey", "");
}
