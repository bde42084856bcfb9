/*
 * Public wrapper around an optional app.ads.internal.VideoController, with every access serialized
 * on one private lock. Each playback method returns early when no controller is attached. If the
 * delegate throws RemoteException, the method catches it, logs it and falls back to a default:
 * state 0, muted true, and false for click-to-expand and custom controls. Lifecycle callbacks are
 * stored locally. setController passes them to each newly attached controller, wrapped in a
 * CallbackForwarder, so callbacks registered before any controller exists still take effect later.
 */
package ads.client.api;

import app.ads.internal.CallbackForwarder;
import app.ads.internal.Logger3;
import app.client.events.Preconditions3;
import app.dynamic.annotations.PublicApi;

import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import javax.annotation.concurrent.GuardedBy;

/**
 * 视频控制组件
 */
public final class VideoController {
    /**
     * getPlaybackState also returns 0 when no controller is attached or the remote call fails.
     */
    @PublicApi
    public static final int STATE_UNKNOWN = 0;
    @PublicApi
    public static final int STATE_PAUSED = 2;
    @PublicApi
    public static final int STATE_PLAYING = 1;
    @PublicApi
    public static final int STATE_ENDED = 3;
    @PublicApi
    public static final int STATE_BUFFERING = 5;
    /**
     * Guards both fields; it is held across each remote call, so calls on one instance never
     * overlap.
     */
    private final Object lock = new Object();
    @Nullable
    @GuardedBy("lock")
    private app.ads.internal.VideoController controller;
    @Nullable
    @GuardedBy("lock")
    private VideoLifecycleCallbacks lifecycleCallbacks;

    public VideoController() {
    }

    public void play() {
        Object object = this.lock;
        synchronized (object) {
            if (this.controller == null) {
                return;
            }
            try {
                this.controller.play();
            } catch (RemoteException remoteException) {
                Logger3.error("Unable to call play on video controller.", remoteException);
            }
            return;
        }
    }

    @PublicApi
    public int getPlaybackState() {
        Object object = this.lock;
        synchronized (object) {
            if (this.controller == null) {
                // Same value as STATE_UNKNOWN.
                return 0;
            }
            try {
                return this.controller.getPlaybackState();
            } catch (RemoteException remoteException) {
                Logger3.error("Unable to call getPlaybackState on video controller.", remoteException);
                return 0;
            }
        }
    }

    @RecentlyNullable
    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        Object object = this.lock;
        synchronized (object) {
            return this.lifecycleCallbacks;
        }
    }

    public boolean hasVideoController() {
        Object object = this.lock;
        synchronized (object) {
            return this.controller != null;
        }
    }

    public boolean isClickToExpandEnabled() {
        Object object = this.lock;
        synchronized (object) {
            if (this.controller == null) {
                return false;
            }
            try {
                return this.controller.isClickToExpandEnabled();
            } catch (RemoteException remoteException) {
                Logger3.error("Unable to call isClickToExpandEnabled.", remoteException);
                return false;
            }
        }
    }

    public boolean isMuted() {
        Object object = this.lock;
        synchronized (object) {
            if (this.controller == null) {
                // With no controller, or after a failed call, the video is reported as muted.
                return true;
            }
            try {
                return this.controller.isMuted();
            } catch (RemoteException remoteException) {
                Logger3.error("Unable to call isMuted on video controller.", remoteException);
                return true;
            }
        }
    }

    public boolean isUsingCustomPlayerControls() {
        Object object = this.lock;
        synchronized (object) {
            if (this.controller == null) {
                return false;
            }
            try {
                return this.controller.isCustomControlsEnabled();
            } catch (RemoteException remoteException) {
                Logger3.error("Unable to call isUsingCustomPlayerControls.", remoteException);
                return false;
            }
        }
    }

    public void mute(boolean z) {
        Object object = this.lock;
        synchronized (object) {
            if (this.controller == null) {
                return;
            }
            try {
                this.controller.setMuted(z);
            } catch (RemoteException remoteException) {
                Logger3.error("Unable to call mute on video controller.", remoteException);
            }
            return;
        }
    }

    public void pause() {
        Object object = this.lock;
        synchronized (object) {
            if (this.controller == null) {
                return;
            }
            try {
                this.controller.pause();
            } catch (RemoteException remoteException) {
                Logger3.error("Unable to call pause on video controller.", remoteException);
            }
            return;
        }
    }

    public void setVideoLifecycleCallbacks(@RecentlyNonNull VideoLifecycleCallbacks videoLifecycleCallbacks) {
        // The null check runs before the lock is taken, so a null argument fails without replacing
        // the stored callbacks.
        Preconditions3.checkNotNull(videoLifecycleCallbacks, "VideoLifecycleCallbacks may not be null.");
        Object object = this.lock;
        synchronized (object) {
            // Stored before the controller check, so the callbacks survive until a controller
            // arrives.
            this.lifecycleCallbacks = videoLifecycleCallbacks;
            if (this.controller == null) {
                return;
            }
            try {
                // A new CallbackForwarder is created on each call, so each attached controller
                // gets its own wrapper.
                this.controller.setVideoLifecycleCallbacks(new CallbackForwarder(videoLifecycleCallbacks));
            } catch (RemoteException remoteException) {
                Logger3.error("Unable to call setVideoLifecycleCallbacks on video controller.", remoteException);
            }
            return;
        }
    }

    public void stop() {
        Object object = this.lock;
        synchronized (object) {
            if (this.controller == null) {
                return;
            }
            try {
                this.controller.stop();
            } catch (RemoteException remoteException) {
                Logger3.error("Unable to call stop on video controller.", remoteException);
            }
            return;
        }
    }

    public final void setController(@Nullable app.ads.internal.VideoController videoController) {
        Object object = this.lock;
        synchronized (object) {
            this.controller = videoController;
            // Replays the stored callbacks onto the new controller; if the new controller is null,
            // the nested call only re-stores them.
            if (this.lifecycleCallbacks != null) {
                // Re-enters the same lock, which Java monitors allow for the thread already
                // holding it.
                this.setVideoLifecycleCallbacks(this.lifecycleCallbacks);
            }
            return;
        }
    }

    @Nullable
    public final app.ads.internal.VideoController getController() {
        Object object = this.lock;
        synchronized (object) {
            return this.controller;
        }
    }

    /**
     * Base class with empty hooks; subclasses override only the events they need.
     */
    public abstract static class VideoLifecycleCallbacks {
        public VideoLifecycleCallbacks() {
        }

        public void onVideoStart() {
        }

        public void onVideoMute(boolean z) {
        }

        public void onVideoEnd() {
        }

        public void onVideoPause() {
        }

        public void onVideoPlay() {
        }
    }
}
