/*
 * Video controller for a rewarded ad. Play, pause, stop, mute, aspect ratio, the control flags and
 * playback state all throw RemoteException. Lifecycle callbacks pass through to an optional
 * delegate. Current time and duration come from an optional native ad interface.
 */
package app.ads.internal;

import android.os.RemoteException;

import javax.annotation.Nullable;

public final class RewardedVideoStub extends VideoControllerStub {

    /**
     * Guards the delegate so that a get and a set of lifecycle callbacks do not interleave.
     */
    private final Object lock = new Object();
    @Nullable
    private final VideoController delegate;
    @Nullable
    private final NativeAdInterface videoController;

    public RewardedVideoStub(@Nullable VideoController d, @Nullable NativeAdInterface original) {

        this.delegate = d;

        this.videoController = original;
    }

    @Override
    public void play() throws RemoteException {
        // Playback control goes nowhere here. The caller gets a RemoteException, as with the other
        // control and state methods down to getPlaybackState.
        throw new RemoteException();
    }

    @Override
    public void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public void stop() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public boolean isCustomControlsEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public void setMuted(boolean muted) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public boolean isClickToExpandEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException {
        // With no delegate, the lock is released and null is returned.
        synchronized (lock) {
            if (delegate != null) {
                return delegate.getVideoLifecycleCallbacks();
            }
        }
        return null;
    }

    @Override
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks)
            throws RemoteException {
        synchronized (lock) {
            // With no delegate, the callbacks are dropped without notice.
            if (delegate != null) {
                delegate.setVideoLifecycleCallbacks(callbacks);
            }
        }
    }

    @Override
    public float getCurrentTime() throws RemoteException {
        // Both time values fall back to 0 when there is no native ad interface.
        if (videoController != null) {
            return videoController.getStarRating();
        }
        return 0;
    }

    @Override
    public float getDuration() throws RemoteException {
        if (videoController != null) {
            return videoController.getDuration();
        }
        return 0;
    }
}
