package app.ads.internal;

/**
 * Runnable that flushes the delegate of its owner's {@link AdRegistry}.
 */
public final class DeferredFlushRunnable implements Runnable {

  private final InterstitialLoadCallback owner;

  public DeferredFlushRunnable(InterstitialLoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // owner.loader is read when run() executes, not when the runnable is built.
    AdRegistry.delegateOf(owner.loader).onClosed();
  }
}
