/*
 * Sends onStart to the bound PlaybackEventListeners while holding this broadcaster's lock for the
 * whole dispatch.
 */
package app.ads.internal;

import java.util.Set;

public final class PlaybackBroadcaster extends ListenerBroadcaster<PlaybackEventListener> {
    public PlaybackBroadcaster(Set<Binding<PlaybackEventListener>> set) {
        super(set);
    }


    public final synchronized void notifyListeners() {
        notifyListeners(PlaybackEventListener::onStart);
    }
}
