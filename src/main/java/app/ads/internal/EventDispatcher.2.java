package app.ads.internal;

import java.util.Set;

public final class EventDispatcher extends ListenerBroadcaster<AdOverlayListener> {
    public EventDispatcher(Set<Binding<AdOverlayListener>> set) {
        super(set);
    }

    public final void notifyPlaybackStart() {
        broadcast(AdOverlayListener::onPlaybackStart);
    }

    public final void notifyPlaybackEnd() {
        broadcast(AdOverlayListener::onPlaybackEnd);
    }

    public final void notifyEventWithData(VersionInfo versionInfo, String str, String str2) {
        broadcast(new EventDispatchTask(versionInfo, str, str2));
    }

    public final void notifyPlaybackPause() {
        broadcast(AdOverlayListener::onPlaybackPause);
    }

    public final void notifyPlaybackResume() {
        broadcast(AdOverlayListener::onPlaybackResume);
    }

    public final void notifyPlaybackStop() {
        broadcast(AdOverlayListener::onPlaybackStop);
    }
}
