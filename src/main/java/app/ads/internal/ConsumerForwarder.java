/*
 * Captures a zzym when built and, once a target arrives, reports that zzym's OooooOo value to it
 * as a load failure.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class ConsumerForwarder implements ResultCallback2 {
   private final zzym event;

   public ConsumerForwarder(zzym event) {
      this.event = event;
   }

   @Override
   public final void onResult(Object target) throws RemoteException {
      // The target must be an AdLoadFailureCallback, or the cast below fails.
      zzym error = this.event;
      ((AdLoadFailureCallback)target).onAdFailedToLoad(error.OooooOo);
   }
}
