package app.ads.internal;

/**
 * Provides the interstitial component's ad format for its client config (ClientFactory2's format slot).
 */
public final class StartTimeFactory implements Provider2<BannerFormat> {
    private static final StartTimeFactory INSTANCE = new StartTimeFactory();

    public static StartTimeFactory instance() {
        return INSTANCE;
    }

    @Override
    public final BannerFormat get() {
        return BannerFormat.INTERSTITIAL;
    }
}
