/*
 * Client-side binder proxy for a remote app-open ad interface. Each implemented method obtains a
 * request parcel that already carries the interface token. It writes the arguments in the order
 * the remote side reads them and sends them under a fixed transaction code. One-way calls go
 * through transactVoid. getResponseInfo uses transactForReply and reads the reply parcel.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class AppOpenAdProxy extends RemoteProxyBase implements AppOpenAdInterface {
  public AppOpenAdProxy(IBinder iBinder) {
    // This descriptor is written as the interface token into every request parcel, so it must
    // match the descriptor the remote stub checks.
    super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
  }

  @Override
  public final void show(ObjectWrapper wrapper, AdServiceCallback loadCallback) throws RemoteException {
    Parcel parcelObtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcelObtainAndWriteInterfaceToken, wrapper);
    ParcelUtils.writeStrongInterface(parcelObtainAndWriteInterfaceToken, loadCallback);
    // Each transaction code selects the method on the remote side, so a code must stay paired with
    // its method and its argument order.
    transactVoid(4, parcelObtainAndWriteInterfaceToken);
  }

  @Override
  public final void setPresentationCallback(
      AppOpenPresentationCallbackProxy eventCallbackProxy)
      throws RemoteException {
    throw null;
  }

  @Override
  public final void setEventListener(AdEventListener3 adEventListener)
      throws RemoteException {
    Parcel parcelObtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcelObtainAndWriteInterfaceToken, adEventListener);
    transactVoid(7, parcelObtainAndWriteInterfaceToken);
  }

  @Override
  public final void setImmersiveMode(boolean immersive) throws RemoteException {
    Parcel parcelObtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeBoolean(parcelObtainAndWriteInterfaceToken, immersive);
    transactVoid(6, parcelObtainAndWriteInterfaceToken);
  }

  @Override
  public final ResponseInfo getResponseInfo() throws RemoteException {
    // The reply parcel is read before it is recycled. Reading it after recycle would use a parcel
    // that may already be reused.
    Parcel parcelTransactForReply = transactForReply(5, obtainRequestParcel());
    ResponseInfo responseInfo = ResponseInfoStub.asInterface(parcelTransactForReply.readStrongBinder());
    parcelTransactForReply.recycle();
    return responseInfo;
  }

  @Override
  public final AdManager getAdManager() throws RemoteException {
    throw null;
  }
}
