/*
 * Forwards video start, pause and play events from the client lifecycle callbacks to the remote
 * callbacks reached through the native ad's media content. Each event looks up its target again.
 * No media content, or a RemoteException during that lookup, makes the event a no-op. A
 * RemoteException while forwarding is logged and not rethrown.
 */
package app.ads.internal;

import android.os.RemoteException;

import ads.compat.AdLogger;

public final class VideoEventAdapter extends ads.client.api.VideoController.VideoLifecycleCallbacks {
    private final NativeAdDelegateImpl controller;

    public VideoEventAdapter(NativeAdDelegateImpl nativeAdMapper) {
        this.controller = nativeAdMapper;
    }

    /**
     * Returns null rather than throwing, so each caller null-checks the result before forwarding.
     */
    private static VideoLifecycleCallbacks getVideoController(NativeAdDelegateImpl controller) {
        VideoController adDelegate = controller.getMediaContent();
        if (adDelegate == null) {
            return null;
        }
        try {
            return adDelegate.getVideoLifecycleCallbacks();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public final void onVideoStart() {
        // Looking up the target on every event means media content attached later is still
        // reached.
        VideoLifecycleCallbacks videoController = getVideoController(this.controller);
        if (videoController != null) {
            try {
                videoController.onVideoStart();
            } catch (RemoteException e) {
                AdLogger.error("Unable to call onVideoEnd()", e);
            }
        }
    }

    @Override
    public final void onVideoPause() {
        VideoLifecycleCallbacks videoController = getVideoController(this.controller);
        if (videoController != null) {
            try {
                videoController.onVideoPause();
            } catch (RemoteException e) {
                AdLogger.error("Unable to call onVideoEnd()", e);
            }
        }
    }

    @Override
    public final void onVideoPlay() {
        VideoLifecycleCallbacks videoController = getVideoController(this.controller);
        if (videoController != null) {
            try {
                videoController.onVideoPlay();
            } catch (RemoteException e) {
                AdLogger.error("Unable to call onVideoEnd()", e);
            }
        }
    }
}
