/*
 * Flushes and releases an AudioTrack on its own thread. The finally block opens the owner's
 * release condition even when flush or release throws, so nothing waiting on it is left blocked.
 */
package app.ads.internal;

import android.media.AudioTrack;

/**
 * A {@link Thread} for flushing and releasing an {@link AudioTrack}.
 */
public final class AudioFlushThread extends Thread {

  public final AudioOutput owner;
  public final AudioTrack track;

  public AudioFlushThread(AudioOutput owner, AudioTrack track) {
      this.owner = owner;
    this.track = track;
  }

  @Override
  public final void run() {
    try {
      track.flush();
      track.release();
    } finally {
      AudioOutput.getReleaseCondition(owner).open();
    }
  }
}
