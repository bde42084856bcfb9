/*
 * When run, looks up the active-view tracker for the listener's onEvent value and has it dispatch
 * an active-view update.
 */
package app.ads.internal;

public final class ServiceTask implements Runnable {
   private final RefreshEventListener service;

   @Override
   public final void run() {
      ActiveViewTracker2.getTracker(this.service.onEvent).dispatchActiveViewUpdate();
   }

   public ServiceTask(RefreshEventListener service) {
      this.service = service;
   }
}
