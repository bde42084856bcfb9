package app.ads.internal;

/**
 * The ad format a request or render config names. The first commit gives no numbers: they are
 * numbered 1.. in this order (0 is unused).
 */
public enum BannerFormat implements Marker {
    BANNER(1),
    INTERSTITIAL(2),
    APP_OPEN(3),
    REWARD_BASED_VIDEO_AD(4),
    REWARDED_INTERSTITIAL(5),
    AD_LOADER(6);

    private final int number;

    BannerFormat(int i) {
        this.number = i;
    }

    /** Null for a number no format has. */
    public static BannerFormat forNumber(int i) {
        for (BannerFormat format : values()) {
            if (format.number == i) {
                return format;
            }
        }
        return null;
    }

    public static Predicate verifier() {
        return NetworkTypeVerifier.INSTANCE;
    }

    public final int getNumber() {
        return this.number;
    }
}
