package app.ads.internal;

/** Builds the overlay state listener that reports to the overlay event broadcaster. */
public final class StateListenerProvider implements Provider2 {
    private final Provider3<OverlayEventBroadcaster> broadcasterProvider;

    public StateListenerProvider(Provider3<OverlayEventBroadcaster> broadcasterProvider) {
        this.broadcasterProvider = broadcasterProvider;
    }

    @Override
    public final Object get() {
        return new StateListener(broadcasterProvider.get());
    }
}
