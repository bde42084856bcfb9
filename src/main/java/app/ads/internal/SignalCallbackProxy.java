/*
 * Client-side binder proxy for the signal callback interface named in the constructor. Each method
 * writes its arguments into a request parcel from the base class, in a fixed order, and sends it
 * with transactVoid under a fixed code: 1 for logEvent, 2 for logInit, 3 for logEventWithParams.
 * The remote side must read the fields in the same order and map the same codes.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignalCallbackProxy extends RemoteProxyBase implements RemoteLogger {

  public SignalCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
  }

  @Override
  public final void logInit(String str) throws RemoteException {
    Parcel requestParcel = obtainRequestParcel();
    requestParcel.writeString(str);
    transactVoid(2, requestParcel);
  }

  @Override
  public final void logEvent(String str, String str2) throws RemoteException {
    Parcel requestParcel = obtainRequestParcel();
    requestParcel.writeString(str);
    requestParcel.writeString(str2);
    transactVoid(1, requestParcel);
  }

  @Override
  public final void logEventWithParams(String str, String str2, Bundle bundle) throws RemoteException {
    Parcel requestParcel = obtainRequestParcel();
    requestParcel.writeString(str);
    requestParcel.writeString(str2);
    ParcelUtils.writeParcelable(requestParcel, bundle);
    transactVoid(3, requestParcel);
  }

}
