/*
 * Supplies the constant BannerFormat.AD_LOADER through get() after a non-null check; create()
 * returns SingletonHolder2's shared instance.
 */
package app.ads.internal;

public final class AdLoaderTypeProvider implements Provider2 {
    @Override
    public final Object get() {
        BannerFormat format = BannerFormat.AD_LOADER;
        Checks.checkNotNullProvided(format);
        return format;
    }

    public static AdLoaderTypeProvider create() {
        return SingletonHolder2.getInstance();
    }
}
