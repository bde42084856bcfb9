/*
 * Keeps the most recent touch down and up events and provides a touch signal future bounded by a
 * timeout. recordEvent replaces a stored event only with a newer event of the same action, and
 * copies it through MotionEvent.obtain.
 */
package app.ads.internal;

import android.content.Context;
import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Collects touch event info.
 */
public final class TouchEventTracker {
  private final RenderingContext renderingContext;
  private final ScheduledExecutorService executor;

  /**
   * The initial events have event time 0, so any real event with a later time replaces them.
   */
  private MotionEvent downEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
  private MotionEvent upEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);

  private final Context context;

  public TouchEventTracker(
      Context context,
      ScheduledExecutorService executor,
      RenderingContext renderingContext,
      byte[] data) {
    this.context = context;
    this.executor = executor;
    this.renderingContext = renderingContext;
  }

  /**
   * Saves the given down or up event if it is newer than
   * the last stored event of that action.
   */
  public final void recordEvent(MotionEvent motionEvent) {
    // Actions other than down and up, such as move, are not stored. A repeated or older timestamp
    // keeps the stored event.
    if (motionEvent.getAction() == MotionEvent.ACTION_UP &&
        motionEvent.getEventTime() > upEvent.getEventTime()) {
      upEvent = MotionEvent.obtain(motionEvent);
    } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN &&
        motionEvent.getEventTime() > downEvent.getEventTime()) {
      downEvent = MotionEvent.obtain(motionEvent);
    }
  }


  public final ListenableFuture<String> getSignalFuture() {
    // The wrapped future completes at once with null. The timeout, read from SignalFlags in
    // milliseconds, runs on the given executor.
    return (FutureWrapper) Futures.withTimeout(FutureWrapper.of(Futures.immediateFuture(null)),
      SignalFlags.touchSignalTimeout.get().longValue(), TimeUnit.MILLISECONDS, executor);
  }
}
