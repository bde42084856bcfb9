package app.ads.internal;

import android.os.RemoteException;

public final class RemoteCallRunnable6 implements Runnable {
   public final RemoteAdService target;

   public RemoteCallRunnable6(RemoteAdService service) {
      this.target = service;
   }

   @Override
   public final void run() {
      // A RemoteException is logged and swallowed, so run never throws it.
      try {
         RemoteAdService.getService(this.target).notifyRemote();
      } catch (RemoteException e) {
         Logger3.error("#007 Could not call remote method.", e);
      }
   }
}
