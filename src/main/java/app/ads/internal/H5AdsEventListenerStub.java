/*
 * Receives calls for the IH5AdsEventListener binder interface and turns them into onEvent calls.
 * asInterface picks between a same-process implementation and a cross-process proxy.
 * onInterfaceTransact decodes one transaction code.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class H5AdsEventListenerStub extends InterfaceBinderBase implements RewardedVideoListener {
   public H5AdsEventListenerStub() {
      super("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
   }

   public static RewardedVideoListener asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         // In the same process queryLocalInterface returns the real implementation and no proxy is
         // needed; otherwise H5AdsEventListenerProxy wraps the binder. A null binder gives null.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
         return (RewardedVideoListener)(local instanceof RewardedVideoListener?(RewardedVideoListener)local:new H5AdsEventListenerProxy(binder));
      }
   }

   public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Code 1 carries a single string argument; any other code returns false so the superclass
      // can handle it.
      if(code == 1) {
         this.onEvent(data.readString());
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }
}
