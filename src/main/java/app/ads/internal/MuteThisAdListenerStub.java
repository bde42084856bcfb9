package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of the mute-this-ad listener: code 1 is onAdMuted, as MuteThisAdListenerProxy
 * sends it. FullScreenDismissAdapter extends it; UnifiedNativeAdStub resolves binders through
 * asInterface.
 */
public abstract class MuteThisAdListenerStub extends InterfaceBinderBase implements MuteThisAdListener {
  public static MuteThisAdListener asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    return local instanceof MuteThisAdListener ? (MuteThisAdListener) local : new MuteThisAdListenerProxy(iBinder);
  }

  public MuteThisAdListenerStub() {
    super("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
  }

  @Override
  public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code != 1) {
      return false;
    }
    onAdMuted();
    reply.writeNoException();
    return true;
  }
}
