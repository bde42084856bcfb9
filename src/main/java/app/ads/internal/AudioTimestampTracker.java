/*
 * Reads AudioTimestamp from the track and turns its 32-bit frame position into a running 64-bit
 * total by counting wraparounds.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

@TargetApi(19)
public final class AudioTimestampTracker extends AudioTrackTimestamp {
  private long framePositionTotal;
  private long lastFramePosition;
  private long wrapCount;
  private final AudioTimestamp timestamp = new AudioTimestamp();

  public AudioTimestampTracker() {
    super(null);
  }

  @Override
  public final void setAudioTrack(AudioTrack audioTrack, boolean flag) {
    super.setAudioTrack(audioTrack, flag);
    // Clearing the wrap state for each new track keeps the previous track's counts out of the
    // total.
    this.wrapCount = 0;
    this.lastFramePosition = 0;
    this.framePositionTotal = 0;
  }

  @Override
  public final boolean supportsTimestamp() {
    boolean updated = this.audioTrack.getTimestamp(timestamp);
    if (updated) {
      long framePosition = timestamp.framePosition;
      // Frame position went backwards: the 32-bit counter wrapped around
      if (lastFramePosition > framePosition) {
        wrapCount++;
      }
      lastFramePosition = framePosition;
      // Example: after one wrap, a raw position of 100 gives 100 + (1 << 32) = 4294967396.
      framePositionTotal = framePosition + (wrapCount << 32);
    }
    return updated;
  }

  @Override
  public final long getLatencyUs() {
    // Returns the nanoTime from the last successful poll, in nanoseconds.
    return timestamp.nanoTime;
  }

  @Override
  public final long getTimestampPosition() {
    return framePositionTotal;
  }
}
