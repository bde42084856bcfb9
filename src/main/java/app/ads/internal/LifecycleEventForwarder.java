package app.ads.internal;

import android.os.IBinder;

/** The ad task's own ad event listener: passes the ad's pause and resume on to its lifecycle listeners (AdLifecycleBroadcaster). */
public final class LifecycleEventForwarder implements AdEventListener {
    private final AdLifecycleBroadcaster broadcaster;

    public LifecycleEventForwarder(AdLifecycleBroadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public final void onPause() {
        // no context at hand here (AdLifecycleListener takes a nullable one)
        this.broadcaster.dispatchEventOne(null);
    }

    @Override
    public final void onResume() {
        this.broadcaster.dispatchEventTwo(null);
    }

    // chosen: only pause and resume are lifecycle events; the ad's other events are not passed on
    @Override
    public final void onStart() {
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onSkip() {
    }

    @Override
    public final void onEvent(RemoteVersionSource extras) {
    }

    @Override
    public final void onProgress(int progress) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }
}
