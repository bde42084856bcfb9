/*
 * Abstract pair of operations that add suppressed throwables to an ExceptionTrackingState and
 * count them; the marker argument is never read.
 */
package app.ads.internal;

import java.util.Set;

public abstract class SuppressionHelper {
  public abstract void addSuppressed(ExceptionTrackingState t, Set<Throwable> seen, Set<Throwable> toRemove);

  public abstract int countSuppressed(ExceptionTrackingState ref);

  public SuppressionHelper(ConstructorMarker marker) {}
}
