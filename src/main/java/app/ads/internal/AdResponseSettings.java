package app.ads.internal;

/**
 * The flags of one native ad response that AdConfigFlags reads, taken from the ad's config
 * (NetworkClient): secure = OMID enabled, which NativeAdImpl's OMID session calls require.
 */
public final class AdResponseSettings {
    public final boolean verbose;
    public final boolean secure;
    public final boolean persistent;

    public AdResponseSettings(NetworkClient config) {
        // Chosen: verbose is the config's analytics logging flag, persistent its offline-ad flag.
        this.verbose = config.isAnalyticsLoggingEnabled;
        this.secure = config.enableOmid;
        this.persistent = config.isOfflineAd;
    }
}
