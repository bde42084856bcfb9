/*
 * Supplies the APP_OPEN banner format, checked non-null; create returns the instance held by
 * ServiceLocator.
 */
package app.ads.internal;

public final class AppOpenTypeFactory implements Provider2 {
    @Override
    public final Object get() {
        BannerFormat bannerFormat = BannerFormat.APP_OPEN;
        Checks.checkNotNullProvided(bannerFormat);
        return bannerFormat;
    }

    public static AppOpenTypeFactory create() {
        return ServiceLocator.getInstance();
    }
}
