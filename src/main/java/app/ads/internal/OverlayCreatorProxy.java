/*
 * A Binder client for the overlay creator interface. createAdOverlay writes the wrapped object
 * into a request parcel, sends it as transaction code 1, and returns the binder read from the
 * reply.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.dynamic.fragment.ObjectWrapper;

public final class OverlayCreatorProxy extends RemoteProxyBase implements IInterface {
  public OverlayCreatorProxy(IBinder iBinder) {
    // This descriptor must match the one the remote side enforces, or the transaction is refused.
    super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
  }

  public final IBinder createAdOverlay(ObjectWrapper inputObjectWrapper) throws RemoteException {
    Parcel parcelObtainRequestParcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcelObtainRequestParcel, inputObjectWrapper);
    Parcel parcelTransactForReply = transactForReply(1, parcelObtainRequestParcel);
    IBinder strongBinder = parcelTransactForReply.readStrongBinder();
    // The reply is recycled only after the binder has been read from it.
    parcelTransactForReply.recycle();
    return strongBinder;
  }
}
