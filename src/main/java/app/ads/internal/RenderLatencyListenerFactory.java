package app.ads.internal;

/** Builds a new {@link RenderLatencyListener} over the current {@link SyncState} on each get(). */
public final class RenderLatencyListenerFactory implements Provider2<RenderLatencyListener> {
    private final Provider3<SyncState> stateProvider;

    public RenderLatencyListenerFactory(Provider3<SyncState> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public final RenderLatencyListener get() {
        return new RenderLatencyListener(stateProvider.get());
    }
}
