package app.ads.internal;

/** Provides the app id of the request that an AdResponseInfo wraps. */
public final class AppIdProvider implements Provider2<String> {
    private final AdResponseInfo responseInfo;

    public AppIdProvider(AdResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    @Override
    public final String get() {
        return Checks.checkNotNullProvided(responseInfo.getAppId());
    }
}
