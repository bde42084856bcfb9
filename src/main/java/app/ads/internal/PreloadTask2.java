/*
 * Preloads a media URL into a cache-backed player and blocks the calling thread until enough is
 * buffered, a time limit passes or the load is stopped. shouldHandle starts the load, registers
 * with the owning view and polls under this object's monitor, waking each interval or when abort
 * or detachPlayer call notify. Player callbacks from other threads update the player's buffer
 * settings or trigger abort. Progress and failures go out through the base class's post methods,
 * and detachPlayer hands the player to a caller and ends the wait with success.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;

import ads.client.api.loader.ServiceLocator;
import com.google.android.gms.common.util.Clock;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@TargetApi(16)
public final class PreloadTask2 extends AbstractAdEventBridge implements PlaybackListener {

    public static final int NO_STATE = 0;
    /**
     * aborted and stopRequested are set under the monitor by abort and detachPlayer and read by
     * the wait loop in shouldHandle.
     */
    private boolean aborted;
    private boolean stopRequested;
    private Exception abortError;
    private CacheEventSink player;
    private String preloadUrl;

    public PreloadTask2(AdWebView2 cacheManager, PlayerConfig cacheParams) {
        super(cacheManager);
        Context context = cacheManager.getContext();
        // ownerRef is read after the superclass constructor, so the player gets the owning view
        // passed to super.
        player = new CacheEventSink(context, cacheParams, ownerRef.get());
        player.setEventListener(this);
    }

    /**
     * Joins the key, exception class and message. For example, key "error" with an IOException
     * whose message is "x" gives "error/java.io.IOException:x"; a null key or message appears as
     * "null".
     */
    private static String describeError(String cacheUrlKey, Exception e) {
        String className = e.getClass().getCanonicalName();
        String message = e.getMessage();
        String params = String.valueOf(cacheUrlKey);
        return new StringBuilder(params.length() + 2 + String
            .valueOf(className).length() + String.valueOf(message).length())
            .append(params).append("/").append(className).append(":").append(message).toString();
    }

    /**
     * Prefixes the URL's digest with "cache:", and an empty digest gives just the prefix.
     */
    public static final String cacheKey(String url) {
        String digest = String.valueOf(AdUtils.digestString(url));
        return digest.length() != 0 ? "cache:".concat(digest) : new String("cache:");
    }

    @Override
    public final boolean canHandleEvent(String url) {
        // Uses the URL as its own single source, so this call runs the full blocking preload.
        return shouldHandle(url, new String[] {url});
    }

    @Override
    public final void onBufferChanged(int percentage) {
        // The value is stored as the tracker's buffer-for-playback time. onStateChanged,
        // onTimeChanged and onVolumeChanged likewise set the max, min and after-rebuffer buffer
        // times.
        player.getStateTracker().setBufferForPlaybackMs(percentage);
    }

    @Override
    public final void notifyPlaybackState(int percentage) {

    }

    @Override
    public final void onFinished() {
        // If no error was recorded, abort reports this as an externalAbort.
        abort(null);
    }

    @Override
    public final void notifyLoadState(boolean isLoading, long elapsed) {
        AdWebView2 manager = ownerRef.get();
        // If the owner is gone the update is dropped; otherwise the owner's method runs on the
        // default executor, not on this callback's thread.
        if (manager != null) {
            ThreadPools.defaultExecutor.execute(() -> manager.dispatchLoadingState(isLoading, elapsed));
        }
    }

    @Override
    public final void notifyEvent(String cacheKey, Exception e) {
        Logger3.error("Precache exception", e);
    }

    @Override
    public final void notifyError(String URLs, Exception error) {
        // A comma-separated config list of canonical class names, or "all", makes matching errors
        // be ignored while preloading continues. Names must match exactly: listing
        // java.io.IOException does not ignore a subclass of it.
        String str = ConfigManager.getInstance().get(SignalKeyConstants.precacheIgnoredExceptions);
        if (str != null) {
            List strings = Arrays.asList(str.split(","));
            if (strings.contains("all") || strings.contains(error.getClass().getCanonicalName())) {
                return;
            }
        }
        // Stored before abort so both abort and the wait loop report badUrl with this exception.
        abortError = error;
        Logger3.error("Precache error", error);
        abort(URLs);
    }

    @Override
    public final void onStateChanged(int stateChangeTimestamp) {
        player.getStateTracker().setMaxBufferMs(stateChangeTimestamp);
    }

    @Override
    public final void onTimeChanged(int newTimestamp) {
        player.getStateTracker().setMinBufferMs(newTimestamp);
    }

    @Override
    public final void notifyVideoSize(int width, int height) {

    }

    @Override
    public final void onVolumeChanged(int volumeLevel) {
        player.getStateTracker().setBufferForPlaybackAfterRebufferMs(volumeLevel);
    }

    @Override
    public final boolean shouldHandle(String cacheKey, String[] stateCallback) {
        // Saved so abort can report against the URL being loaded.
        preloadUrl = cacheKey;
        String preloadErrorReason = "error";
        String cacheUrlKey = cacheKey(cacheKey);
        try {
            Uri[] sources = new Uri[stateCallback.length];
            for (int i = 0; i < stateCallback.length; i++) {
                sources[i] = Uri.parse(stateCallback[i]);
            }
            player.load(sources, sessionId);
            AdWebView2 manager = ownerRef.get();
            if (manager != null) {
                manager.addPrecacheSink(cacheUrlKey, this);
            }
            Clock clock = ServiceLocator.getRequestFactory();
            long startTime = clock.currentTimeMillis();
            long flushRequestIntervalMs = ConfigManager.getInstance()
                .get(SignalKeyConstants.precacheWaitInterval)
                .longValue();
            // The timeout is configured in seconds and converted to milliseconds, so 30 becomes
            // 30000.
            long maxFlushWaitTimeMs = ConfigManager.getInstance()
                .get(SignalKeyConstants.precacheTimeoutSeconds)
                .longValue() * 1000;
            // Compared below against the player's position; once that position reaches this value
            // and something is buffered, the preload counts as done.
            long minFlushThresholdPercent = ConfigManager.getInstance()
                .get(SignalKeyConstants.precacheBufferThreshold)
                .intValue();
            // When true, the extra player stats are read for each progress event; otherwise each
            // is sent as -1.
            boolean enableDetailedStats = ConfigManager.getInstance()
                .get(SignalKeyConstants.recursiveRendererProvider)
                .booleanValue();
            // Starts at -1 so the first positive reading always differs and posts a progress
            // event.
            long lastBufferedPositionMs = -1;
            while (true) {
                // The monitor lets abort and detachPlayer change the flags only between checks;
                // wait releases it so they can run and call notify.
                synchronized (this) {
                    // Checked first on each pass, so a timeout takes precedence over a pending
                    // abort or stop. With a 30000 ms limit, 30001 ms elapsed throws with reason
                    // downloadTimeout.
                    if (clock.currentTimeMillis() - startTime > maxFlushWaitTimeMs) {
                        preloadErrorReason = "downloadTimeout";
                        StringBuilder formatCheckstyle = new StringBuilder(47);
                        throw new IOException(formatCheckstyle.append("Timeout reached. Limit: ")
                            .append(maxFlushWaitTimeMs).append(" ms").toString());
                    }
                    if (aborted) {
                        if (abortError != null) {
                            preloadErrorReason = "badUrl";
                            throw abortError;
                        }
                        preloadErrorReason = "externalAbort";
                        throw new IOException("Abort requested before buffering finished. ");
                    }
                    // A stop from detachPlayer ends the wait as a success without releasing the
                    // player.
                    if (stopRequested) {
                        return true;
                    }
                    PlaybackControl localPlayer = player.getPlayer();
                    if (localPlayer == null) {
                        preloadErrorReason = "exoPlayerReleased";
                        throw new IOException("ExoPlayer was released during preloading.");
                    }
                    // Nothing is judged until getDuration() is positive. That value is the
                    // target the buffered position must reach.
                    long durationMs = localPlayer.getDuration();
                    if (durationMs > 0) {
                        long bufferedPositionMs = localPlayer.getBufferedPosition();
                        // A progress event is posted only when the buffered position has moved
                        // since the last pass.
                        if (bufferedPositionMs != lastBufferedPositionMs) {
                            boolean isCached = bufferedPositionMs > 0;
                            long bufferedPositionLibMs = enableDetailedStats ? player.getCurrentPosition() : -1;
                            long totalBufferedMs = enableDetailedStats ? player.getBufferedPosition() : -1;
                            long contentLengthBytes = enableDetailedStats ? player.getContentLength() : -1;
                            int ownerHashCode = CacheEventSink.getInstanceCount();
                            int remainingCapacityValue = CacheEventSink.getActiveSourceCount();
                            postLoadEvent(cacheKey, cacheUrlKey, bufferedPositionMs, durationMs, isCached, bufferedPositionLibMs, totalBufferedMs, contentLengthBytes, ownerHashCode, remainingCapacityValue);
                            lastBufferedPositionMs = bufferedPositionMs;
                        }
                        // Finishes when the whole duration is buffered, for example 10000 of 10000
                        // ms. Otherwise it finishes early once the position reaches the threshold
                        // with something buffered.
                        if (bufferedPositionMs >= durationMs) {
                            postDurationEvent(cacheKey, cacheUrlKey, durationMs);
                            return true;
                        } else if (player.getPositionMs() >= minFlushThresholdPercent && bufferedPositionMs > 0) {
                            return true;
                        }
                    }

                    try {
                        // Waits at most the configured interval; a notify ends the wait sooner,
                        // and the loop then checks the flags again.
                        wait(flushRequestIntervalMs);
                    } catch (InterruptedException e) {
                        preloadErrorReason = "interrupted";
                        // Leaving the loop reaches the throw below, which the catch reports with
                        // reason interrupted.
                        break;
                    }
                }
            }
            throw new IOException("Wait interrupted.");
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            Logger3.debug(new StringBuilder(String.valueOf(cacheKey).length() + 34 + String
                .valueOf(errorMessage).length()).append("Failed to preload url ").append(cacheKey)
                .append(" Exception: ").append(errorMessage).toString());
            release();
            // The reason, not the URL, is the key here, so the detail reads like
            // "downloadTimeout/java.io.IOException:Timeout reached. Limit: 30000 ms".
            postStringEvent(cacheKey, cacheUrlKey, preloadErrorReason, describeError(
                preloadErrorReason, e));
            return false;
        }
    }

    /**
     * Wakes the wait loop so shouldHandle returns true, then gives the player to the caller;
     * because the field becomes null, release on this task no longer touches it.
     */
    public final CacheEventSink detachPlayer() {
        synchronized (this) {
            stopRequested = true;
            notify();
        }
        // Clearing the listener stops the detached player from calling back into this task.
        player.setEventListener(null);
        CacheEventSink source = player;
        player = null;
        return source;
    }

    @Override
    public final void release() {
        if (player != null) {
            player.setEventListener(null);
            player.release();
        }
    }

    /**
     * The flag is set and the player released under the monitor, so the waiting loop sees aborted
     * on its next check. An event is posted only if a preload was started.
     */
    private final void abort(String cacheKey) {
        synchronized (this) {
            aborted = true;
            notify();
            release();
        }
        if (preloadUrl != null) {
            String cacheUrlKey = cacheKey(preloadUrl);
            // A recorded error is reported as badUrl, otherwise as externalAbort; this is posted
            // in addition to the event from a waiting shouldHandle when it sees the flag.
            if (abortError != null) {
                postStringEvent(preloadUrl, cacheUrlKey, "badUrl", describeError(cacheKey, abortError));
            } else {
                postStringEvent(preloadUrl, cacheUrlKey, "externalAbort", "Programmatic precache abort.");
            }
        }
    }
}
