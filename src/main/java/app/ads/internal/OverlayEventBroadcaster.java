/*
 * Fans overlay and playback events out to every bound AdOverlayListener through the inherited
 * notifyListeners. Each method picks one listener callback, and the pairing does not follow the
 * method names one to one.
 */
package app.ads.internal;

import java.util.Set;

public final class OverlayEventBroadcaster extends ListenerBroadcaster<AdOverlayListener> {
    public OverlayEventBroadcaster(Set<Binding<AdOverlayListener>> set) {
        super(set);
    }

    public final void notifyPlaybackStart() {
        notifyListeners(AdOverlayListener::onStart);
    }

    public final void notifyPlaybackEnd() {
        // The end event is delivered as onPause2.
        notifyListeners(AdOverlayListener::onPause2);
    }

    public final void notifyEventWithData(RemoteVersionSource versionInfo, String str, String str2) {
        // The version info and the two strings are captured in an EventDispatchTask, which is then
        // handed to every listener.
        notifyListeners(new EventDispatchTask(versionInfo, str, str2));
    }

    public final void notifyPlaybackPause() {
        // A pause is delivered as onStop, and notifyPlaybackStop below is delivered as onDestroy.
        notifyListeners(AdOverlayListener::onStop);
    }

    public final void notifyPlaybackResume() {
        notifyListeners(AdOverlayListener::onResume2);
    }

    public final void notifyPlaybackStop() {
        notifyListeners(AdOverlayListener::onDestroy);
    }
}
