/*
 * Builds a new PageData on every get call from a LegacyHeaderRequest and a SessionTracker, each
 * fetched from its own provider.
 */
package app.ads.internal;

public final class ComposerFactory implements Provider2 {
    private final Provider3<LegacyHeaderRequest> requestProvider;
    private final Provider3<SessionTracker> sessionTrackerProvider;

    @Override
    public final Object get() {
        LegacyHeaderRequest request = this.requestProvider.get();
        // The tracker provider is cast to ConfigProvider before get, so any other Provider3
        // implementation here fails with a ClassCastException.
        SessionTracker sessionTracker = ((ConfigProvider) this.sessionTrackerProvider).get();
        return new PageData(request, sessionTracker);
    }

    public ComposerFactory(Provider3<LegacyHeaderRequest> provider3, Provider3<SessionTracker> provider32) {
        this.requestProvider = provider3;
        this.sessionTrackerProvider = provider32;
    }
}
