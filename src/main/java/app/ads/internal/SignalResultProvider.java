package app.ads.internal;

/**
 * Provides the app module's request (the signal result slot of AdsComponent2 and AdsComponent6),
 * as AdInfoProvider provides its network client.
 */
public final class SignalResultProvider implements Provider2<AdRefPair> {
    private final AppModule source;

    public SignalResultProvider(AppModule appModule) {
        this.source = appModule;
    }

    @Override
    public final AdRefPair get() {
        AdRefPair request = this.source.getAdRequest();
        Checks.checkNotNullProvided(request);
        return request;
    }
}
