/*
 * Holds an ad video's state under one lock and turns it into callbacks and commands. The control
 * methods (play, pause, stop, mute, initial state) only send "pubVideoCmd" events with an "action"
 * entry to the host and change no local state. Reported state arrives through updateVideoState and
 * markPlaybackEnded, which record values under the lock. They then call notifyStateChange, which
 * derives start, play, pause, end and mute transitions and fires the matching lifecycle callbacks.
 * Custom controls and click-to-expand each need both a constructor permission and a request from
 * setInitialState.
 */
package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.util.core.MapFactory;

import com.google.android.gms.internal.ads.zzady;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

public final class VideoPlaybackController extends VideoControllerStub {
    private final AdVideoHost host;
    /**
     * Told by updateVideoState when duration or aspect ratio changes.
     */
    @GuardedBy("lock")
    private OnMediaContentChangedListenerProxy mediaContentListener;
    private final boolean customControlsAllowed;
    private final boolean clickToExpandAllowed;
    @GuardedBy("lock")
    private float duration;
    private final Object lock = new Object();
    /**
     * Starts true, so a first update that reports muted fires no mute callback.
     */
    @GuardedBy("lock")
    private boolean muted = true;
    @GuardedBy("lock")
    private VideoLifecycleCallbacks videoLifecycleCallbacks = null;
    @GuardedBy("lock")
    private boolean customControlsRequested = false;
    /**
     * 0 before any report. notifyStateChange reads 1 as playing, 2 as paused and 3 as ended.
     */
    @GuardedBy("lock")
    private int playbackState = 0;
    @GuardedBy("lock")
    private float currentTime = 0.0f;
    @GuardedBy("lock")
    private float aspectRatio = 0.0f;
    /**
     * Becomes true at the first state 1 and never resets, so onVideoStart fires at most once.
     */
    @GuardedBy("lock")
    private boolean playbackStarted = false;
    @GuardedBy("lock")
    private boolean clickToExpandRequested = false;

    public VideoPlaybackController(AdVideoHost host, float duration, boolean customControlsAllowed, boolean clickToExpandAllowed) {
        this.host = host;
        this.duration = duration;
        this.customControlsAllowed = customControlsAllowed;
        this.clickToExpandAllowed = clickToExpandAllowed;
    }

    /**
     * Copies params so the caller's map is not changed; the added "action" key overrides any
     * "action" entry in params. Dispatch is handed to ThreadPools.inlineExecutor.
     */
    private final void dispatchCommand(String action, @Nullable Map<String, String> params) {
        Map<String, String> hashMap;
        if (params == null) {
            hashMap = new HashMap<>();
        } else {
            hashMap = new HashMap<>(params);
        }
        hashMap.put("action", action);
        Map<String, String> command = hashMap;
        ThreadPools.inlineExecutor.execute(() -> this.host.dispatchEvent("pubVideoCmd", command));
    }

    // Reports the state transition (1 playing, 2 paused, 3 ended) and mute changes to the callbacks.
    private final void notifyStateChange(int oldState, int newState, boolean wasMuted, boolean isMuted) {
        // playbackStarted is read and updated under the lock inside the task. A change into 1
        // fires onVideoPlay every time, so a first start fires both onVideoStart and onVideoPlay.
        // For example, 0 to 1 fires start and play, 2 to 1 fires play only, and 1 to 1 fires
        // nothing.
        ThreadPools.inlineExecutor.execute(() -> {
            synchronized (this.lock) {
                boolean started = this.playbackStarted;
                boolean firstStart = !started && newState == 1;
                boolean resumed = oldState != newState && newState == 1;
                boolean paused = oldState != newState && newState == 2;
                boolean ended = oldState != newState && newState == 3;
                this.playbackStarted = started || firstStart;
                // One try covers every callback, so a RemoteException logs and skips the remaining
                // callbacks. playbackStarted has already been updated by then.
                try {
                    if (firstStart) {
                        VideoLifecycleCallbacks callbacks = this.videoLifecycleCallbacks;
                        if (callbacks != null) {
                            callbacks.onVideoStart();
                        }
                    }
                    if (resumed) {
                        VideoLifecycleCallbacks callbacks = this.videoLifecycleCallbacks;
                        if (callbacks != null) {
                            callbacks.onVideoPlay();
                        }
                    }
                    if (paused) {
                        VideoLifecycleCallbacks callbacks = this.videoLifecycleCallbacks;
                        if (callbacks != null) {
                            callbacks.onVideoPause();
                        }
                    }
                    if (ended) {
                        VideoLifecycleCallbacks callbacks = this.videoLifecycleCallbacks;
                        if (callbacks != null) {
                            callbacks.onVideoEnd();
                        }
                        // The host is told of the end even when no callbacks are set.
                        this.host.onVideoEnded();
                    }
                    if (wasMuted != isMuted) {
                        VideoLifecycleCallbacks callbacks = this.videoLifecycleCallbacks;
                        if (callbacks != null) {
                            callbacks.onVideoMute(isMuted);
                        }
                    }
                } catch (RemoteException e) {
                    Logger3.error("#007 Could not call remote method.", e);
                }
            }
        });
    }

    /**
     * The same mute value is passed twice, so no mute callback fires. onVideoEnd fires only if the
     * state was not already 3.
     */
    public final void markPlaybackEnded() {
        boolean isMuted;
        int oldState;
        synchronized (this.lock) {
            isMuted = this.muted;
            oldState = this.playbackState;
            this.playbackState = 3;
        }
        notifyStateChange(oldState, 3, isMuted, isMuted);
    }

    /**
     * Stores the requested custom-control and click-to-expand flags, then sends all three flags as
     * "1" or "0" strings. The muted field is left unchanged.
     */
    public final void setInitialState(zzady videoOptions) {
        boolean startMuted = videoOptions.OooooOo;
        boolean customControls = videoOptions.Oooooo0;
        boolean clickToExpand = videoOptions.Oooooo;
        String muteStart;
        String customControlsValue;
        String clickToExpandValue;
        synchronized (this.lock) {
            this.customControlsRequested = customControls;
            this.clickToExpandRequested = clickToExpand;
            muteStart = true != startMuted ? "0" : "1";
            customControlsValue = true != customControls ? "0" : "1";
            clickToExpandValue = true != clickToExpand ? "0" : "1";
        }
        dispatchCommand("initialState", MapFactory.of("muteStart", muteStart, "customControlsRequested", customControlsValue, "clickToExpandRequested", clickToExpandValue));
    }

    /**
     * Updates only the stored time; no callback or command follows.
     */
    public final void setCurrentTime(float currentTime) {
        synchronized (this.lock) {
            this.currentTime = currentTime;
        }
    }

    public final void setMediaContentListener(OnMediaContentChangedListenerProxy proxy) {
        synchronized (this.lock) {
            this.mediaContentListener = proxy;
        }
    }

    public final void updateVideoState(float currentTime, float duration, int state, boolean muted, float aspectRatio) {
        boolean contentChanged;
        int oldState;
        boolean wasMuted;
        synchronized (this.lock) {
            float oldDuration = this.duration;
            // Exact float inequality is used here, while redraw below needs an aspect change over
            // 1e-4. A change from 1.7777 to 1.77775 notifies the listener but skips invalidate.
            contentChanged = duration != oldDuration || aspectRatio != this.aspectRatio;
            this.duration = duration;
            this.currentTime = currentTime;
            wasMuted = this.muted;
            this.muted = muted;
            oldState = this.playbackState;
            this.playbackState = state;
            float oldAspectRatio = this.aspectRatio;
            this.aspectRatio = aspectRatio;
            if (Math.abs(aspectRatio - oldAspectRatio) > 1.0E-4f) {
                this.host.getView().invalidate();
            }
        }
        // The listener is called after the lock is released. A RemoteException from it is logged
        // and does not block the state callbacks.
        if (contentChanged) {
            try {
                OnMediaContentChangedListenerProxy proxy = this.mediaContentListener;
                if (proxy != null) {
                    proxy.onMediaContentChanged();
                }
            } catch (RemoteException e) {
                Logger3.error("#007 Could not call remote method.", e);
            }
        }
        // Passes the old and new state and mute values captured under the lock.
        notifyStateChange(oldState, state, wasMuted, muted);
    }

    @Override
    public final float getAspectRatio() {
        float value;
        synchronized (this.lock) {
            value = this.aspectRatio;
        }
        return value;
    }

    @Override
    public final float getCurrentTime() {
        float value;
        synchronized (this.lock) {
            value = this.currentTime;
        }
        return value;
    }

    @Override
    public final float getDuration() {
        float value;
        synchronized (this.lock) {
            value = this.duration;
        }
        return value;
    }

    @Override
    public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException {
        VideoLifecycleCallbacks videoLifecycleCallbacks;
        synchronized (this.lock) {
            videoLifecycleCallbacks = this.videoLifecycleCallbacks;
        }
        return videoLifecycleCallbacks;
    }

    @Override
    public final boolean isClickToExpandEnabled() {
        // Read before taking the lock. Enabled custom controls force this to false whatever
        // click-to-expand was requested.
        boolean customControlsEnabled = isCustomControlsEnabled();
        synchronized (this.lock) {
            boolean enabled = false;
            if (!customControlsEnabled) {
                if (this.clickToExpandRequested && this.clickToExpandAllowed) {
                    enabled = true;
                }
            }
            return enabled;
        }
    }

    @Override
    public final boolean isCustomControlsEnabled() {
        boolean enabled;
        synchronized (this.lock) {
            // Needs both the constructor permission and the request stored by setInitialState.
            enabled = this.customControlsAllowed && this.customControlsRequested;
        }
        return enabled;
    }

    @Override
    public final boolean isMuted() {
        boolean value;
        synchronized (this.lock) {
            value = this.muted;
        }
        return value;
    }

    @Override
    public final void pause() {
        // Local state changes only when a later updateVideoState reports it.
        dispatchCommand("pause", null);
    }

    @Override
    public final void play() {
        dispatchCommand("play", null);
    }

    @Override
    public final int getPlaybackState() {
        int state;
        synchronized (this.lock) {
            state = this.playbackState;
        }
        return state;
    }

    @Override
    public final void setMuted(boolean mute) {
        // true sends "mute" and false sends "unmute".
        dispatchCommand(true != mute ? "unmute" : "mute", null);
    }

    @Override
    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {
        synchronized (this.lock) {
            this.videoLifecycleCallbacks = videoLifecycleCallbacks;
        }
    }

    @Override
    public final void stop() {
        dispatchCommand("stop", null);
    }
}
