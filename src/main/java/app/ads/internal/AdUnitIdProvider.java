package app.ads.internal;

/**
 * Provides the adapter class name of the app module (MediationAdResponse's adapter slot, as
 * AdInfoProvider provides its network client).
 */
public final class AdUnitIdProvider implements Provider2 {
    private final AppModule source;

    public AdUnitIdProvider(AppModule appModule) {
        this.source = appModule;
    }

    @Override
    public final Object get() {
        return getAdUnitId();
    }

    public final String getAdUnitId() {
        return this.source.getAdapterClassName();
    }
}
