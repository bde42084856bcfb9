/*
 * Client side of the IAttributionInfo binder interface. Each method builds a request with
 * obtainRequestParcel, sends it under a transaction code through transactForReply, reads one value
 * from the reply and recycles it. Code 2 fetches the info text and code 3 the attribution list,
 * the same codes AttributionInfoStub dispatches on.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoProxy extends RemoteProxyBase implements IAttributionInfo {
  public AttributionInfoProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
  }

  @Override
  public final String getInfoText() throws RemoteException {
    Parcel transactForReply = transactForReply(2, obtainRequestParcel());
    String readString = transactForReply.readString();
    // The string is read into a local before recycle, since the parcel is not used after being
    // recycled.
    transactForReply.recycle();
    return readString;
  }

  @Override
  public final List<AdImageSource> getAttributions() throws RemoteException {
    Parcel transactForReply = transactForReply(3, obtainRequestParcel());
    ArrayList attributions = ParcelUtils.readArrayList(transactForReply);
    transactForReply.recycle();
    return attributions;
  }
}
