/*
 * Forwards rewarded callback events to a remote object through its IBinder, using the given
 * interface descriptor. Each method fills a request parcel and sends it with a fixed transaction
 * code: 2 for success, 3 for a message, 4 for an error object.
 */
package app.ads.internal;

import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/**
 * Client-side proxy for a remote rewarded callback.
 */
public final class RewardedCallbackStub extends RemoteProxyBase implements RewardedCallback {
  public RewardedCallbackStub(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
  }

  @Override
  public final void onSuccess() throws RemoteException {
    // Success carries no arguments beyond what obtainRequestParcel already writes.
    transactVoid(2, obtainRequestParcel());
  }

  @Override
  public final void onFailure(String message) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    // The given message is sent to the remote side.
    parcel.writeString(message);
    // The codes must match the numbering the remote side expects, or the call reaches the wrong
    // handler.
    transactVoid(3, parcel);
  }

  @Override
  public final void onFailureWithError(zzym error) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeParcelable(parcel, error);
    transactVoid(4, parcel);
  }
}
