package app.ads.internal;

import java.util.Set;

public final class SynchronizedWaiterHelper extends SuppressionHelper {
   private SynchronizedWaiterHelper() {
      super(null);
   }

   @Override
   public final void addSuppressed(WaiterState waiter, Set<Throwable> expected, Set<Throwable> update) {
      synchronized (waiter) {
         if (WaiterState.getListeners(waiter) == null) {
            WaiterState.setListeners(waiter, update);
         }
      }
   }

   @Override
   public final int countSuppressed(WaiterState waiter) {
      synchronized (waiter) {
         return WaiterState.countListeners(waiter);
      }
   }

   public SynchronizedWaiterHelper(Marker marker) {
      this();
   }
}
