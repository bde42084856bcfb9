package app.ads.internal;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;

import ads.compat.AdUtil;

import java.util.concurrent.TimeUnit;

/**
 * Throttles frame callbacks from a SurfaceTexture, posting a FrameUpdateTask to the main handler
 * at most once per configured interval. The interval is read from config in milliseconds and
 * converted to nanoseconds once, at construction. reset lets the next frame through regardless of
 * timing.
 */
@TargetApi(14)
public final class FrameThrottler {
  private final long minIntervalNs;
  private long lastTimestamp;
  private boolean firstFrame;

  public FrameThrottler() {
    this.minIntervalNs = TimeUnit.MILLISECONDS.toNanos(
        ConfigManager.getInstance().get(
            SignalKeyConstants.frameIntervalMs
        )
    );
    this.firstFrame = true;
  }

  // Posts a frame update on the main thread at most once per interval.
  public final void dispatchFrame(SurfaceTexture surfaceTexture,
                                  AdViewListener onMediaViewEventListener) {
    if (onMediaViewEventListener == null) {
      return;
    }
    long timestamp = surfaceTexture.getTimestamp();
    // The first frame always passes. After that, the timestamp gap must reach the interval, so 100
    // ms means 100,000,000 ns. Math.abs also lets a frame through when timestamps jump backwards
    // by that much.
    if (this.firstFrame || Math.abs(timestamp - this.lastTimestamp) >= this.minIntervalNs) {
      this.firstFrame = false;
      this.lastTimestamp = timestamp;
      AdUtil.mainHandler.post(new FrameUpdateTask(this, onMediaViewEventListener));
    }
  }

  public final void reset() {
    this.firstFrame = true;
  }
}
