package app.ads.internal;

/** Builds the ad task's reward-event reporter over its overlay event broadcaster and the ad's config. */
public final class ListenerProvider9 implements Provider2<ErrorReporter> {
    private final Provider3<OverlayEventBroadcaster> broadcasterProvider;
    private final Provider3<NetworkClient> configProvider;

    public ListenerProvider9(Provider3<OverlayEventBroadcaster> broadcasterProvider, Provider3<NetworkClient> configProvider) {
        this.broadcasterProvider = broadcasterProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final ErrorReporter get() {
        return new ErrorReporter(this.broadcasterProvider.get(), this.configProvider.get());
    }
}
