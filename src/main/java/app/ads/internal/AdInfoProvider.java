/*
 * Supplies the NetworkClient held by an AppModule as an injected dependency. Both get and
 * getAdInfo read getSettings from the wrapped module and pass the result through
 * Checks.checkNotNullProvided before returning it; get is the untyped form required by Provider2.
 */
package app.ads.internal;

public final class AdInfoProvider implements Provider2 {
    private final AppModule source;

    public AdInfoProvider(AppModule adConfig) {
        this.source = adConfig;
    }

    @Override
    public final Object get() {
        NetworkClient adInfo = this.source.getSettings();
        Checks.checkNotNullProvided(adInfo);
        return adInfo;
    }

    /**
     * Typed counterpart of get. AdRequestFactory and ViewEngineFactory cast their provider to
     * AdInfoProvider and call this method instead of get.
     */
    public final NetworkClient getAdInfo() {
        NetworkClient adInfo = this.source.getSettings();
        Checks.checkNotNullProvided(adInfo);
        return adInfo;
    }

    /** The app module these settings come from (SignalSessionFactory hands it to EventLogger). */
    public final AppModule getAppModule() {
        return this.source;
    }
}
