/*
 * Hands audio renderer events to a Handler as posted tasks, so they run on that handler's thread
 * and not on the caller's. Each dispatch method wraps its arguments together with this dispatcher
 * in its own task object and returns at once. The static getListener accessor returns the listener
 * stored in a given dispatcher.
 */
package app.ads.internal;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzit;

import java.util.Objects;

public final class EventDispatcher {
  private final Handler handler;
  private final ErrorListener listener;

  public EventDispatcher(Handler handler, ErrorListener listener) {
    // The handler must be non-null because every dispatch posts to it, while the listener is
    // stored without any check.
    this.handler = Objects.requireNonNull(handler);
    this.listener = listener;
  }

  public final void dispatchDisabled(PerformanceCounters counters) {
    // The counters reference is handed to the task directly, so the task sees that object as it is
    // when the task runs, not as it was when posted.
    this.handler.post(new AudioDisabledTask(this, counters));
  }

  public final void dispatchDecoderInitialized(String audioTrackName, long initializedTimestampMs, long
          initializationDurationMs) {
    this.handler.post(new DecoderInitializedTask(this, audioTrackName, initializedTimestampMs, initializationDurationMs));
  }

  public final void dispatchInputFormatChanged(zzit e) {
    this.handler.post(new InputFormatTask(this, e));
  }

  public final void dispatchUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    this.handler.post(new UnderrunTask(this, bufferSize,
            bufferSizeMs, elapsedSinceLastFeedMs));
  }

  public final void dispatchAudioSessionId(int audioSessionId) {
    this.handler.post(new AudioSessionTask(this, audioSessionId));
  }

  public final void dispatchEnabled(PerformanceCounters counters) {
    this.handler.post(new AudioEnabledTask(this, counters));
  }

  public static ErrorListener getListener(EventDispatcher dispatcher) {
    return dispatcher.listener;
  }
}
