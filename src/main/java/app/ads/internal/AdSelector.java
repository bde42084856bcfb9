package app.ads.internal;

/**
 * Chooses which renderer this provider hands out: the view renderer when the ad's view options are
 * null, otherwise the timed loader.
 */
public final class AdSelector implements Provider2 {

    private final Provider3<AdAdapter> adParamsProvider;
    private final Provider3<TimedAdLoader> timedLoaderProvider;
    private final Provider3<AdViewRenderer> adViewRendererProvider;

    public AdSelector(final Provider3<AdAdapter> adParamsProvider,
                      final Provider3<TimedAdLoader> timedLoaderProvider,
                      final Provider3<AdViewRenderer> adViewRendererProvider) {
        this.adParamsProvider = adParamsProvider;
        this.timedLoaderProvider = timedLoaderProvider;
        this.adViewRendererProvider = adViewRendererProvider;
    }

    @Override
    public final Object get() {
        // All three providers are cast to concrete provider types and queried on every call,
        // before the choice is made, so both candidates are fetched even though only one is
        // returned; a provider of another type throws ClassCastException.
        AdAdapter params = ((ContextProvider) adParamsProvider).getAdCore();
        TimedAdLoader timedLoader = ((OfflineBufferFactory) timedLoaderProvider).get();
        AdViewRenderer renderer = ((SdkServiceFactory) adViewRendererProvider).get();
        if (params.viewOptions == null) {
            return renderer;
        }
        return timedLoader;
    }
}
