package app.ads.internal;

import java.util.Set;

/** A ListenerBroadcaster3 over the current playback-callback set, new on each get. */
public final class PlaybackBroadcasterFactory implements Provider2<ListenerBroadcaster3> {
    private final Provider3<Set<Binding<PlaybackCallbacks>>> listenersProvider;

    public PlaybackBroadcasterFactory(Provider3<Set<Binding<PlaybackCallbacks>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final ListenerBroadcaster3 get() {
        return new ListenerBroadcaster3(this.listenersProvider.get());
    }
}
