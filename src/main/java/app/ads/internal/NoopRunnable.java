/*
 * Holds a TaskOwner in its target field; running it performs no work.
 */
package app.ads.internal;

public final class NoopRunnable implements Runnable {
   public final TaskOwner target;

   public NoopRunnable(TaskOwner owner, int zoneId) {
      this.target = owner;
   }

   @Override
   public final void run() {
   }
}
