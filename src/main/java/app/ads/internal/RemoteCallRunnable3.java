/*
 * Runnable that, when run, reports a load failure with code 1 to a rewarded-ad callback. A null
 * callback is skipped, and a RemoteException is logged rather than rethrown.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class RemoteCallRunnable3 implements Runnable {
   private final RewardedAdCallback callback;

    public RemoteCallRunnable3(RewardedAdCallback callback) {
      this.callback = callback;
   }

    @Override
    public final void run() {
       RewardedAdCallback target = this.callback;
       if (target != null) {
          try {
             target.onAdFailedToLoad(1);
          } catch (RemoteException e) {
             Logger3.error("#007 Could not call remote method.", e);
             return;
          }

       }
    }
}
