package app.ads.internal;

import app.client.video.VideoEventListener;

import java.util.Set;

import javax.annotation.concurrent.GuardedBy;

public final class LifecycleBroadcaster extends ListenerBroadcaster<VideoEventListener> {
    @GuardedBy("this")
    private boolean started;

    public LifecycleBroadcaster(Set<Binding<VideoEventListener>> set) {
        super(set);
    }

    public final synchronized void onStart() {
        if (!this.started) {
            notifyListeners(VideoEventListener::onVideoStart);
            this.started = true;
        }
        notifyListeners(VideoEventListener::onVideoPlay);
    }

    public final void onStop() {
        notifyListeners(VideoEventListener::onVideoStop);
    }

    public final void onPause() {
        notifyListeners(VideoEventListener::onVideoPause);
    }

    public final synchronized void onResume() {
        notifyListeners(VideoEventListener::onVideoStart);
        this.started = true;
    }
}
