/*
 * Calling side of the unconfirmed-click listener. onCustomClick sends the string under transaction
 * code 1, and onImpression sends an empty request under code 2. Both use RemoteProxyBase's
 * transactVoid, since neither call returns data. The codes must match
 * UnconfirmedClickListenerStub.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UnconfirmedClickListenerProxy extends RemoteProxyBase implements ICustomTemplateEventListener {
  public UnconfirmedClickListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
  }

  @Override
  public final void onImpression() throws RemoteException {
    // Code 2 carries no payload, so the request parcel is sent exactly as obtained.
    transactVoid(2, obtainRequestParcel());
  }

  @Override
  public final void onCustomClick(String str) throws RemoteException {
    Parcel parcelObtainRequestParcel = obtainRequestParcel();
    parcelObtainRequestParcel.writeString(str);
    // Code 1 carries the single string written just above.
    transactVoid(1, parcelObtainRequestParcel);
  }
}
