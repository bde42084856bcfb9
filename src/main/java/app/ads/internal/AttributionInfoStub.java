/*
 * Server side of the same interface. A subclass supplies getInfoText and getAttributions, and
 * onInterfaceTransact maps transaction codes 2 and 3 to them. It writes a no-exception marker and
 * then the result into the reply. asInterface turns an IBinder into an IAttributionInfo: it
 * returns the local object when the binder answers queryLocalInterface with one, and otherwise
 * wraps the binder in AttributionInfoProxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class AttributionInfoStub extends InterfaceBinderBase implements IAttributionInfo {
  public AttributionInfoStub() {
    super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
  }

  public static IAttributionInfo asInterface(IBinder iBinder) {
    // A null binder yields null rather than a proxy.
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    return queryLocalInterface instanceof IAttributionInfo
        ? (IAttributionInfo) queryLocalInterface
        : new AttributionInfoProxy(iBinder);
  }

  @Override
  public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2)
      throws RemoteException {
    if (i == 2) {
      String infoText = getInfoText();
      parcel2.writeNoException();
      parcel2.writeString(infoText);
      return true;
    } else if (i != 3) {
      return false;
    } else {
      List<AdImageSource> attributions = getAttributions();
      parcel2.writeNoException();
      parcel2.writeList(attributions);
      return true;
    }
  }
}
