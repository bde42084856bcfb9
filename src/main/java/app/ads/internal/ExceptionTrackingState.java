package app.ads.internal;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * State of a future that waits on several inputs: how many are still running, and the failures
 * already seen (so that each failure that cannot fail the output is logged once).
 */
public abstract class ExceptionTrackingState<V> extends ResultFuture<V> {
  private static final SuppressionHelper HELPER;

  static {
    SuppressionHelper helper;
    try {
      helper = new UpdaterAtomicHelper(
          AtomicReferenceFieldUpdater.newUpdater(ExceptionTrackingState.class, Set.class, "seenExceptions"),
          AtomicIntegerFieldUpdater.newUpdater(ExceptionTrackingState.class, "remaining"));
    } catch (Throwable t) {
      helper = new SynchronizedWaiterHelper(null);
    }
    HELPER = helper;
  }

  private volatile Set<Throwable> seenExceptions;
  private volatile int remaining;

  public ExceptionTrackingState(int remainingFutures) {
    this.remaining = remainingFutures;
  }

  /** Adds the failures known before the set was made (the output's own, if it failed). */
  public abstract void addInitialException(Set<Throwable> seen);

  public final Set<Throwable> getOrInitSeenExceptions() {
    Set<Throwable> seen = seenExceptions;
    if (seen == null) {
      seen = ConcurrentHashMap.newKeySet();
      addInitialException(seen);
      HELPER.addSuppressed(this, null, seen);
      seen = seenExceptions;
    }
    return seen;
  }

  public final int decrementRemainingAndGet() {
    return HELPER.countSuppressed(this);
  }

  public final void clearSeenExceptions() {
    seenExceptions = null;
  }

  public static Set<Throwable> getListeners(ExceptionTrackingState<?> state) {
    return state.seenExceptions;
  }

  public static void setListeners(ExceptionTrackingState<?> state, Set<Throwable> seen) {
    state.seenExceptions = seen;
  }

  /** Decrements the count of running inputs and returns the new count. */
  public static int countListeners(ExceptionTrackingState<?> state) {
    return --state.remaining;
  }
}
