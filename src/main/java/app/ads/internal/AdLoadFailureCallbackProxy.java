package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

import com.google.android.gms.internal.ads.zzym;

/** Sends AdLoadFailureCallback calls to a remote AdListenerStub (same codes). */
public final class AdLoadFailureCallbackProxy extends RemoteProxyBase implements AdLoadFailureCallback {
  public AdLoadFailureCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
  }

  @Override
  public final void onAdImpression() throws RemoteException {
    transactVoid(1, obtainRequestParcel());
  }

  @Override
  public final void onAdClicked() throws RemoteException {
    transactVoid(2, obtainRequestParcel());
  }

  @Override
  public final void onAdOpened() throws RemoteException {
    transactVoid(3, obtainRequestParcel());
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) throws RemoteException {
    Parcel data = obtainRequestParcel();
    data.writeInt(errorCode);
    transactVoid(4, data);
  }

  @Override
  public final void onAdLeftApplication() throws RemoteException {
    transactVoid(5, obtainRequestParcel());
  }

  @Override
  public final void onAdLoaded() throws RemoteException {
    transactVoid(6, obtainRequestParcel());
  }

  @Override
  public final void onAdClosed() throws RemoteException {
    transactVoid(7, obtainRequestParcel());
  }

  @Override
  public final void onAdFailedToLoadWithError(zzym error) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, error);
    transactVoid(8, data);
  }
}
