package app.ads.internal;

import java.util.Set;

/** Tells the bound lifecycle callbacks when the ad's video starts and when its event slot fires. */
public final class SetSource extends ListenerBroadcaster<LifecycleCallbacks> {
    public SetSource(Set<Binding<LifecycleCallbacks>> set) {
        super(set);
    }

    // Chosen: a start resumes the callbacks, the event pauses them.
    public final void notifyStart() {
        notifyListeners(LifecycleCallbacks::onResume);
    }

    public final void notifyEvent() {
        notifyListeners(LifecycleCallbacks::onPause);
    }
}
