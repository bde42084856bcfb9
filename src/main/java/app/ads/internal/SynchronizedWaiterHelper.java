/*
 * SuppressionHelper that locks on each ExceptionTrackingState's own monitor. addSuppressed
 * installs update only when no listener set is present, so the first set installed stays in place.
 * countSuppressed reads the count under the same lock.
 */
package app.ads.internal;

import java.util.Set;

public final class SynchronizedWaiterHelper extends SuppressionHelper {
   private SynchronizedWaiterHelper() {
      super(null);
   }

   @Override
   public final void addSuppressed(ExceptionTrackingState waiter, Set<Throwable> expected, Set<Throwable> update) {
      synchronized (waiter) {
         if (ExceptionTrackingState.getListeners(waiter) == null) {
            ExceptionTrackingState.setListeners(waiter, update);
         }
      }
   }

   @Override
   public final int countSuppressed(ExceptionTrackingState waiter) {
      synchronized (waiter) {
         return ExceptionTrackingState.countListeners(waiter);
      }
   }

   /**
    * Ignores the Marker argument and delegates to the private no-argument constructor.
    */
   public SynchronizedWaiterHelper(Marker marker) {
      this();
   }
}
