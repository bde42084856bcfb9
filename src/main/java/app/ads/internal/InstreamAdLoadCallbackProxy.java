/*
 * Client-side binder proxy that sends each callback result to a remote process as a one-way call.
 * Each method fills a request parcel (the interface token comes from the base class) and sends it
 * with its own transaction code: 1 for a result interface, 2 for an error code, 3 for settings.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class InstreamAdLoadCallbackProxy
    extends RemoteProxyBase
    implements AdServiceCallback2 {

  public InstreamAdLoadCallbackProxy(IBinder binder) {
    // This descriptor must equal the one the remote stub checks, or the remote side rejects every
    // transaction.
    super(binder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
  }

  @Override
  public final void onSettingsReady(zzym settings) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeParcelable(parcel, settings);
    // Transaction codes 1–3 must stay in step with the remote stub's dispatch table; a changed
    // number would run a different callback there.
    transactVoid(3, parcel);
  }

  @Override
  public final void onErrorCode(int code) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    parcel.writeInt(code);
    transactVoid(2, parcel);
  }

  @Override
  public final void onResult(IRemoteAdService result) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, result);
    transactVoid(1, parcel);
  }
}
