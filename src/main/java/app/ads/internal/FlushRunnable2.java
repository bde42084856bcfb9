package app.ads.internal;

/**
 * Flushes the owner of the given {@link EventForwarder2}.
 */
public final class FlushRunnable2 implements java.lang.Runnable {
  private final EventForwarder2 target;

  public FlushRunnable2(EventForwarder2 target) {
    this.target = target;
  }

  @Override
  public void run() {
    // The owner is looked up from target.owner when the task runs, not when it is built.
    ForwarderOwner.forOwner(target.owner).flush();
  }
}
