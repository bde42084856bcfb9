/*
 * Holds four boolean flags for adapter startup and ad serving. Three default to true and the
 * red-button one defaults to false, and each is looked up only when get() is called.
 */
package app.ads.internal;

public final class AdServingFlags {
    public static final Flag2<Boolean> RED_BUTTON = Flag2.forBoolean("gads:adapter_initialization:red_button", false);
    public static final Flag2<Boolean> AD_SERVING_ENABLED = Flag2.forBoolean("gads:ad_serving:enabled", true);
    public static final Flag2<Boolean> FAIL_INVALID_AD_SIZE = Flag2.forBoolean("gads:adaptive_banner:fail_invalid_ad_size", true);
    public static final Flag2<Boolean> SDK_USE_DYNAMIC_MODULE = Flag2.forBoolean("gads:sdk_use_dynamic_module", true);
}
