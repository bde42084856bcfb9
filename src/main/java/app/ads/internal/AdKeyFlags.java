package app.ads.internal;

/**
 * Both default to false, so these stay off unless the provider enables them.
 */
public final class AdKeyFlags {
    public static final Flag2<Boolean> AD_KEY_ENABLED = Flag2.forBoolean("gads:ad_key_enabled", false);
    // Chosen key and default (off, as the flags above): ViewHierarchyBundler adds the view hierarchy when on.
    public static final Flag2<Boolean> viewHierarchyEnabled = Flag2.forBoolean("gads:view_hierarchy:enabled", false);
    public static final Flag2<Boolean> ENABLE_ADSHIELD_INSTRUMENTATION = Flag2.forBoolean("gads:adshield:enable_adshield_instrumentation", false);
}
