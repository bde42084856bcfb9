package app.ads.internal;

/** Holds the single TtcProvider, created when this class is first used. */
public final class TtcProviderHolder {
    private static final TtcProvider INSTANCE = new TtcProvider();

    public static TtcProvider getSharedInstance() {
        return INSTANCE;
    }
}
