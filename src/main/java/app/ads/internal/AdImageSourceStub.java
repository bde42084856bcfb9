package app.ads.internal;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.ads.identifier.ParcelUtils;
import app.dynamic.fragment.ObjectWrapper;

public abstract class AdImageSourceStub extends InterfaceBinderBase implements AdImageSource {
  public AdImageSourceStub() {
    super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
  }

  /** Null gives null; a binder of this process gives its own object, any other a proxy. */
  public static AdImageSource asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    return queryLocalInterface instanceof AdImageSource
        ? (AdImageSource) queryLocalInterface
        : new NativeAdImageProxy(iBinder);
  }

  // Codes 1 to 5 must match NativeAdImageProxy.
  @Override
  public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2)
      throws RemoteException {
    switch (i) {
      case 1:
        ObjectWrapper wrapper = getImageWrapper();
        parcel2.writeNoException();
        ParcelUtils.writeStrongInterface(parcel2, wrapper);
        return true;
      case 2:
        Uri uri = getUri();
        parcel2.writeNoException();
        ParcelUtils.writeParcelable(parcel2, uri);
        return true;
      case 3:
        double scale = getScale();
        parcel2.writeNoException();
        parcel2.writeDouble(scale);
        return true;
      case 4:
        int width = getWidth();
        parcel2.writeNoException();
        parcel2.writeInt(width);
        return true;
      case 5:
        int height = getHeight();
        parcel2.writeNoException();
        parcel2.writeInt(height);
        return true;
      default:
        return false;
    }
  }
}
