/*
 * Client-side binder proxy that forwards banner callback events to a remote object registered
 * under the descriptor passed to RemoteProxyBase. Each method obtains a request parcel from the
 * base class, writes its single argument and sends a void transaction with a fixed code: 1 for
 * onResult, 2 for onNetworkError, 3 for onEvent and 4 for onCallback.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzym;

public final class BannerCallbackProxy extends RemoteProxyBase implements AdapterListener {
   public BannerCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
   }

   @Override
   public final void onNetworkError(String error) throws RemoteException {
      // Sends the given error message as the string argument.
      Parcel parcel = this.obtainRequestParcel();
      parcel.writeString(error);
      // Transaction codes must match the receiving side; changing a number routes the call to a
      // different remote method.
      this.transactVoid(2, parcel);
   }

   @Override
   public final void onEvent(zzym event) throws RemoteException {
      Parcel parcel = this.obtainRequestParcel();
      // The event is written as a Parcelable; a null event is handled by ParcelUtils.
      ParcelUtils.writeParcelable(parcel, event);
      this.transactVoid(3, parcel);
   }

   @Override
   public final void onResult(ObjectWrapper wrapper) throws RemoteException {
      Parcel parcel = this.obtainRequestParcel();
      ParcelUtils.writeStrongInterface(parcel, wrapper);
      this.transactVoid(1, parcel);
   }

   @Override
   public final void onCallback(AdsStatusService service) throws RemoteException {
      Parcel parcel = this.obtainRequestParcel();
      ParcelUtils.writeStrongInterface(parcel, service);
      this.transactVoid(4, parcel);
   }
}
