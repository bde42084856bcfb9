package app.ads.internal;

/**
 * Verbose logging defaults to off unless the provider enables it.
 */
public final class LogFlags {
    public static final Flag2<Boolean> VERBOSE_ENABLED = Flag2.forBoolean("gads:log:verbose_enabled", false);
}
