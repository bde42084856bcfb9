/*
 * Each get fetches an AdapterFactory from the tracker provider and wraps it in a new
 * RequestRegistry, so no two calls return the same registry.
 */
package app.ads.internal;

public final class TrackerFactory3 implements Provider2 {
    private final AppContextHolder module;
    private final Provider3<AdapterFactory> trackerProvider;

    public TrackerFactory3(AppContextHolder module, Provider3<AdapterFactory> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        AdapterFactory factory = trackerProvider.get();
        return new RequestRegistry(factory);
    }
}
