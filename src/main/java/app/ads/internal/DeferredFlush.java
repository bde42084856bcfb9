package app.ads.internal;

import app.view.tracking.ImpressionTracker;

/**
 * When run, asks the tracker's task factory to start an empty pass (clearing the last state).
 */
public final class DeferredFlush implements Runnable {
   public final ImpressionTracker tracker;

   public DeferredFlush(ImpressionTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void run() {
      ImpressionTracker.getTaskFactory(this.tracker).startEmpty();
   }
}
