package app.ads.internal;

/** Provides the interstitial component's ad format name, the one its signal sources report. */
public final class AdFormatNameFactory implements Provider2<String> {
    private static final AdFormatNameFactory INSTANCE = new AdFormatNameFactory();

    public static AdFormatNameFactory instance() {
        return INSTANCE;
    }

    @Override
    public final String get() {
        return "interstitial";
    }
}
