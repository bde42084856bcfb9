package app.ads.internal;

public final class ServiceTask implements Runnable {
   private final RefreshEventListener service;

   @Override
   public final void run() {
      ActiveViewTracker2.getTarget(this.service.onEvent).onRefresh();
   }

   public ServiceTask(RefreshEventListener service) {
      this.service = service;
   }
}
