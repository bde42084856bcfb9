/*
 * Binder stub base for the IH5AdsManagerCreator interface, whose asInterface turns an IBinder into
 * an AdLoaderService.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class H5AdsManagerStub2 extends InterfaceBinderBase implements AdLoaderService {
   protected H5AdsManagerStub2() {
      super(null);
   }

   public static AdLoaderService asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
         // A binder in the same process returns its local object directly; otherwise calls go
         // through a new H5AdsManagerCreatorProxy wrapping the binder.
         return (AdLoaderService)(local instanceof AdLoaderService ? (AdLoaderService)local : new H5AdsManagerCreatorProxy(binder));
      }
   }
}
