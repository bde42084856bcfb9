package ads.core.infra.di;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableSuppressionMap {
  private final ConcurrentHashMap<WeakThrowableRef, List<Throwable>> suppressedByThrowable =
      new ConcurrentHashMap<>(16, .75f, 10);

  private final ReferenceQueue<Throwable> staleRefs = new ReferenceQueue<>();

  // The flag is ignored; a list is always created when none exists yet.
  public List<Throwable> getOrCreateSuppressed(Throwable q, boolean create) {
    Reference<? extends Throwable> toss;
    // Drops entries whose Throwable was collected, before every lookup.
    while ((toss = staleRefs.poll()) != null) {
      suppressedByThrowable.remove(toss);
    }
    final Vector<Throwable> suppressed;
    List<Throwable> existing;
    // The lookup key has no queue; only the stored key is registered for clearing.
    if ((existing = suppressedByThrowable.get(new WeakThrowableRef(q, null))) != null) {
      return existing;
    } else if ((existing = suppressedByThrowable.putIfAbsent(
        new WeakThrowableRef(q, staleRefs),
        (suppressed = new Vector<>(2)))) == null) {
      // putIfAbsent returns null when the key does not previously exist in the map.
      return suppressed;
    } else {
      // Another thread inserted first; its list wins and ours is discarded.
      return existing;
    }
  }
}
