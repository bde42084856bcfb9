/*
 * Adapts a VideoController.VideoLifecycleCallbacks to the stub type by passing each of the five
 * video events (start, end, mute, pause, play) straight to the wrapped delegate, with the mute
 * flag unchanged.
 */
package app.ads.internal;

import ads.client.api.VideoController;

public final class CallbackForwarder extends VideoLifecycleCallbacksStub {
    private final VideoController.VideoLifecycleCallbacks delegate;

    public CallbackForwarder(VideoController.VideoLifecycleCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onVideoStart() {
        delegate.onVideoStart();
    }

    @Override
    public final void onVideoEnd() {
        delegate.onVideoEnd();
    }

    @Override
    public final void onVideoMute(boolean muted) {
        delegate.onVideoMute(muted);
    }

    @Override
    public final void onVideoPause() {
        delegate.onVideoPause();
    }

    @Override
    public final void onVideoPlay() {
        delegate.onVideoPlay();
    }
}
