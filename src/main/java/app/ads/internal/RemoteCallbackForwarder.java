/*
 * Relays ad request outcomes to a remote InitCallback: a load becomes onSuccess, and a failure
 * passes its error string to onFailure. A RemoteException from either call is logged and
 * swallowed, so it never reaches the caller.
 */
package app.ads.internal;

import android.os.RemoteException;

import ads.mediation.listener.AdRequestListener;

public final class RemoteCallbackForwarder implements AdRequestListener {
   public final InitCallback remote;

   public RemoteCallbackForwarder(MediationAdapterWrapper adapter, InitCallback remote) {
      this.remote = remote;
   }

   @Override
   public final void onAdLoaded() {
      try {
         this.remote.onSuccess();
      } catch (RemoteException e) {
         Logger3.error("", e);
      }

   }

   @Override
   public final void onAdFailed(String error) {
      try {
         this.remote.onFailure(error);
      } catch (RemoteException e) {
         Logger3.error("", e);
      }

   }
}
