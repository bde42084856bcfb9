/*
 * Binder stub that decodes incoming transactions for an instream ad callback and dispatches them
 * to the AdCallback methods that subclasses implement.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class InstreamAdCallbackStub
    extends InterfaceBinderBase implements AdCallback {
  public InstreamAdCallbackStub() {
    super("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
  }

  @Override
  public final boolean onInterfaceTransact(
      int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Code 1 calls onComplete; code 2 reads one int, such as 3, and calls onFailure(3).
    switch (code) {
      case 1:
        onComplete();
        break;
      case 2:
        onFailure(data.readInt());
        break;
      default:
        // Unknown codes return false without writing a reply.
        return false;
    }
    // The no-exception reply is written only after the callback has returned normally.
    reply.writeNoException();
    return true;
  }
}
