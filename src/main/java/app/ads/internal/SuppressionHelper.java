package app.ads.internal;

import java.util.Set;

public abstract class SuppressionHelper {
  public abstract void addSuppressed(FutureState t, Set<Throwable> seen, Set<Throwable> toRemove);

  public abstract int countSuppressed(FutureState ref);

  /**
   * Subclasses supply both operations, and this constructor keeps no state.
   */
  public SuppressionHelper(HelperMarker marker) {}
}
