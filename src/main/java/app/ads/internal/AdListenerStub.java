package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

import com.google.android.gms.internal.ads.zzym;

/**
 * Serves an AdLoadFailureCallback, with the codes AdLoadFailureCallbackProxy sends (in the order
 * in which AdListenerForwarder2 declares the methods).
 */
public abstract class AdListenerStub extends InterfaceBinderBase implements AdLoadFailureCallback {
  public AdListenerStub() {
    super("com.google.android.gms.ads.internal.client.IAdListener");
  }

  /** Null gives null; a binder of this process gives its own object, any other a proxy. */
  public static AdLoadFailureCallback asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
    return queryLocalInterface instanceof AdLoadFailureCallback
        ? (AdLoadFailureCallback) queryLocalInterface
        : new AdLoadFailureCallbackProxy(iBinder);
  }

  // Codes 1 to 8 must match AdLoadFailureCallbackProxy.
  @Override
  public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2)
      throws RemoteException {
    switch (i) {
      case 1:
        onAdImpression();
        break;
      case 2:
        onAdClicked();
        break;
      case 3:
        onAdOpened();
        break;
      case 4:
        onAdFailedToLoad(parcel.readInt());
        break;
      case 5:
        onAdLeftApplication();
        break;
      case 6:
        onAdLoaded();
        break;
      case 7:
        onAdClosed();
        break;
      case 8:
        onAdFailedToLoadWithError(ParcelUtils.readParcelable(parcel, zzym.CREATOR));
        break;
      default:
        return false;
    }
    parcel2.writeNoException();
    return true;
  }
}
