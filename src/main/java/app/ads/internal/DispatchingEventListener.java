/*
 * Passes each event first to a local relay and then to an optional remote callback. The remote
 * callback gets two calls, one with the event and one with its OooooOo field. A RemoteException
 * from either call is logged and does not stop the other.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class DispatchingEventListener implements EventListener3 {
   private final AppEventRelay listener;
   private final AdServiceCallback2 remoteListener;

   public DispatchingEventListener(AppEventRelay listener, AdServiceCallback2 remoteListener) {
      this.listener = listener;
      this.remoteListener = remoteListener;
   }

   public final void dispatchEvent(zzym event) {
      AppEventRelay relay = this.listener;
      AdServiceCallback2 callback = this.remoteListener;
      // The local relay runs first and without a check; a null relay throws here, before any
      // remote call.
      relay.dispatchEvent(event);
      if(callback != null) {
         // Each remote call has its own try, so a failed onSettingsReady still lets onErrorCode
         // run.
         try {
            callback.onSettingsReady(event);
         } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
         }
      }

      if(callback != null) {
         try {
            callback.onErrorCode(event.OooooOo);
         } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
         }
      }

   }
}
