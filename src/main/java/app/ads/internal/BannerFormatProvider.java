/*
 * Supplies BannerFormat.BANNER after checking it is non-null; create returns the instance held by
 * DefaultInstanceHolder2 instead of constructing one.
 */
package app.ads.internal;

public final class BannerFormatProvider implements Provider2 {

    public static BannerFormatProvider create() {
        return DefaultInstanceHolder2.getInstance();
    }

    @Override
    public final Object get() {
        BannerFormat banner = BannerFormat.BANNER;
        Checks.checkNotNullProvided(banner);
        return banner;
    }
}
