package app.ads.internal;

/**
 * Stops the tracker of the given {@link EventForwarder2}'s owner.
 */
public final class FlushRunnable2 implements java.lang.Runnable {
  private final EventForwarder2 target;

  public FlushRunnable2(EventForwarder2 target) {
    this.target = target;
  }

  @Override
  public void run() {
    // The owner is looked up from target.owner when the task runs, not when it is built.
    ActiveViewTracker2.getTracker(target.owner).stop();
  }
}
