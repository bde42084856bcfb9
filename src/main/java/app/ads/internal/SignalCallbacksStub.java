/*
 * Binder stub for the app open ad load callback. asInterface turns an IBinder into a
 * SignalCallbacks, and onInterfaceTransact decodes incoming transactions into calls to onResponse,
 * onErrorCode or onSignalsReady.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public abstract class SignalCallbacksStub extends InterfaceBinderBase implements SignalCallbacks {
  public SignalCallbacksStub() {
    super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
  }

  public static SignalCallbacks asInterface(IBinder iBinder) {
    // A null binder yields null.
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    // Callers in the same process get their local object back directly, and all others get a proxy
    // that sends calls over the binder.
    if (queryLocalInterface instanceof SignalCallbacks) {
      return (SignalCallbacks) queryLocalInterface;
    }
    return new SignalCallbacksProxy(iBinder);
  }

  @Override
  public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    AppOpenAdInterface appOpenAdInterface;
    // Code 1 carries a binder for the app open ad, code 2 an error int, and code 3 a parcelable
    // read with zzym.CREATOR. Any other code returns false without writing a reply.
    if (i == 1) {
      IBinder readStrongBinder = parcel.readStrongBinder();
      if (readStrongBinder == null) {
        appOpenAdInterface = null;
      } else {
        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
        // Applies the same local-or-proxy choice as asInterface to the ad binder, and a null
        // binder passes null to onResponse.
        appOpenAdInterface = queryLocalInterface instanceof AppOpenAdInterface ? (AppOpenAdInterface) queryLocalInterface : new AppOpenAdProxy(readStrongBinder);
      }
      onResponse(appOpenAdInterface);
    } else if (i == 2) {
      onErrorCode(parcel.readInt());
    } else if (i != 3) {
      return false;
    } else {
      onSignalsReady(ParcelUtils.readParcelable(parcel, zzym.CREATOR));
    }
    // Every handled code writes a no-exception reply header before reporting success.
    parcel2.writeNoException();
    return true;
  }
}
