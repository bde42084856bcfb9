/*
 * Holds one zzaxe request and, when invoked, hands it to the listener by casting that listener to
 * EventCallback and calling onAdapterResult.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzaxe;

public final class AdRequestSetter implements ListenerInvoker {
   private final zzaxe request;

   public AdRequestSetter(zzaxe request) {
      this.request = request;
   }

   @Override
   public final void invoke(Object listener) {
      zzaxe value = this.request;
      ((EventCallback)listener).onAdapterResult(value);
   }
}
