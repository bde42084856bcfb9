package app.ads.internal;

/**
 * Both default to false, so these stay off unless the provider enables them.
 */
public final class AdKeyFlags {
    public static final Flag2<Boolean> AD_KEY_ENABLED = Flag2.forBoolean("gads:ad_key_enabled", false);
    public static final Flag2<Boolean> ENABLE_ADSHIELD_INSTRUMENTATION = Flag2.forBoolean("gads:adshield:enable_adshield_instrumentation", false);
}
