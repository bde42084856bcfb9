/*
 * Dispatches incoming binder calls to the subclass's callbacks by opcode: 1 closes, 2 fails, 3
 * reads a zzym parcelable from data and passes it to onSignal, and 4 loads. The base class
 * receives the interface descriptor.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public abstract class AppOpenCallbackStub extends InterfaceBinderBase implements AdServiceCallback {
  public AppOpenCallbackStub() {
    super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
  }

  @Override
  public final boolean onInterfaceTransact(int opcode, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (opcode) {
      case 1:
        onAdClosed();
        break;
      case 2:
        onAdFailed();
        break;
      case 3:
        onSignal(ParcelUtils.readParcelable(data, zzym.CREATOR));
        break;
      case 4:
        onAdLoaded();
        break;
      default:
        // Unknown opcodes return false without writing anything to reply.
        return false;
    }
    reply.writeNoException();
    return true;
  }
}
