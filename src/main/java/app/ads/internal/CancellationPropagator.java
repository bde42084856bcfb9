/*
 * When run after the settable future has been cancelled, cancels the delegate future with
 * interruption; otherwise it does nothing.
 */
package app.ads.internal;

import java.util.concurrent.Future;

public final class CancellationPropagator implements Runnable {
  private final SettableFuture task;
  private final Future delegate;

  public CancellationPropagator(SettableFuture task, Future delegate) {
    this.task = task;
    this.delegate = delegate;
  }

  @Override
  public void run() {
    SettableFuture task = this.task;
    Future delegate = this.delegate;
    if (task.isCancelled()) delegate.cancel(true);
  }
}
