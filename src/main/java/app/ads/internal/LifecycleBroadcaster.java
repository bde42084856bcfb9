/*
 * Relays video lifecycle events to bound VideoLifecycleCallbacks. The started flag, guarded by
 * this, makes onStart send onVideoStart only the first time, before onVideoPlay. onResume always
 * sends onVideoStart and sets the flag. onStop and onPause are not synchronized and leave the flag
 * alone.
 */
package app.ads.internal;

import ads.client.api.VideoController.VideoLifecycleCallbacks;

import java.util.Set;

import javax.annotation.concurrent.GuardedBy;

public final class LifecycleBroadcaster extends ListenerBroadcaster<VideoLifecycleCallbacks> {
    @GuardedBy("this")
    private boolean started;

    public LifecycleBroadcaster(Set<Binding<VideoLifecycleCallbacks>> set) {
        super(set);
    }

    /**
     * Example: two onStart calls send start, play, play. Calling onResume first and then onStart
     * sends start, play.
     */
    public final synchronized void onStart() {
        if (!this.started) {
            notifyListeners(VideoLifecycleCallbacks::onVideoStart);
            this.started = true;
        }
        notifyListeners(VideoLifecycleCallbacks::onVideoPlay);
    }

    public final void onStop() {
        notifyListeners(VideoLifecycleCallbacks::onVideoEnd);
    }

    public final void onPause() {
        notifyListeners(VideoLifecycleCallbacks::onVideoPause);
    }

    public final synchronized void onResume() {
        notifyListeners(VideoLifecycleCallbacks::onVideoStart);
        this.started = true;
    }
}
