package app.ads.internal;

/**
 * Provides the HTTP helper of the ad request service (AdSourceFactory's third slot); a new helper
 * on each call, as it keeps no state.
 */
public final class AppStateFactory implements Provider2<HttpRequestHelper> {
    private static final AppStateFactory INSTANCE = new AppStateFactory();

    public static AppStateFactory create() {
        return INSTANCE;
    }

    @Override
    public final HttpRequestHelper get() {
        return new HttpRequestHelper();
    }
}
