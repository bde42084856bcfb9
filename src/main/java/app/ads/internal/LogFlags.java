package app.ads.internal;

/**
 * Verbose logging defaults to off unless the provider enables it.
 */
public final class LogFlags {
    public static final Flag2<Boolean> VERBOSE_ENABLED = Flag2.forBoolean("gads:log:verbose_enabled", false);
    // Chosen: keys are the constants' names; both default off (no extra logging).
    public static final Flag2<Boolean> JSON_LOGGING = Flag2.forBoolean("JSON_LOGGING", false);
    public static final Flag2<Boolean> SIGNAL_TIMING = Flag2.forBoolean("SIGNAL_TIMING", false);
}
