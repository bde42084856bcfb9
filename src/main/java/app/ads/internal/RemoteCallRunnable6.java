/*
 * Runnable that tells the listener obtained for the stored LegacyAdapterListener that the ad
 * closed. A RemoteException is logged rather than rethrown, so a failed remote call does not
 * escape run.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class RemoteCallRunnable6 implements Runnable {
   public final LegacyAdapterListener target;

   public RemoteCallRunnable6(LegacyAdapterListener service) {
      this.target = service;
   }

   @Override
   public final void run() {
      try {
         LegacyAdapterListener.getListener(this.target).onAdClosed();
      } catch (RemoteException e) {
         Logger3.error("#007 Could not call remote method.", e);
      }
   }
}
