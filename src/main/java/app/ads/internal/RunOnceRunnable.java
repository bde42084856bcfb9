package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class RunOnceRunnable implements Runnable {
   private final AtomicReference reference;

   public RunOnceRunnable(AtomicReference reference) {
      this.reference = reference;
   }

   @Override
   public final void run() {
      // Clears the reference so the wrapped task runs at most once.
      Runnable task = (Runnable)this.reference.getAndSet((Object)null);
      if (task != null) {
         task.run();
      }

   }
}
