package app.ads.internal;

import java.util.Set;

/**
 * Builds the PlaybackBroadcaster over the request's first-visibility set (AdsComponent6's visibility
 * set, AppComponent3's component set); ComponentFactory hands it to the OnceAdCompleter.
 */
public final class VisibilityBroadcasterFactory implements Provider2<PlaybackBroadcaster> {
    private final Provider3<Set<Binding<PlaybackEventListener>>> listenersProvider;

    public VisibilityBroadcasterFactory(Provider3<Set<Binding<PlaybackEventListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final PlaybackBroadcaster get() {
        return new PlaybackBroadcaster(listenersProvider.get());
    }
}
