/*
 * Holds one zzyz value and sends it to each listener given to onResult; the listener must be an
 * AdEventListener3, and any RemoteException reaches the caller.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzyz;

public final class ResultSender implements ResultCallback2 {
   private final zzyz value;

   public ResultSender(zzyz value) {
      this.value = value;
   }

   public final void onResult(Object listener) throws RemoteException {
      zzyz value = this.value;
      ((AdEventListener3)listener).onEventReceived(value);
   }
}
