package app.ads.nativead;

/**
 * Passed to the {@link NativeAdOptions} constructor.
 */
public final class AdRequestOptions
{
}
