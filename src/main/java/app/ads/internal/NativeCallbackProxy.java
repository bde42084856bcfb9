/*
 * Client-side Binder proxy for a remote native-ad callback. The load result, the failure message
 * and the success payload are sent under codes 1, 2 and 3. Each method takes a request parcel from
 * the base class, writes its single argument and sends it with transactVoid, so no value comes
 * back to the caller. The write in each method must match what the remote side reads for that
 * code.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/**
 * A remote proxy for {@code com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback}.
 *
 * @see NativeCallback
 */
public final class NativeCallbackProxy extends RemoteProxyBase implements NativeCallback {

  public NativeCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
  }

  @Override
  public final void onNativeAdLoaded(NativeAdInterface iUnifiedNativeAd) throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, iUnifiedNativeAd);
    transactVoid(1, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void onFailure(String message) throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    // The caller's message is sent as given.
    obtainAndWriteInterfaceToken.writeString(message);
    transactVoid(2, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void onSuccess(zzym payload) throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    // The payload is written as a parcelable, so the receiver must read it back as the same type.
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, payload);
    transactVoid(3, obtainAndWriteInterfaceToken);
  }
}
