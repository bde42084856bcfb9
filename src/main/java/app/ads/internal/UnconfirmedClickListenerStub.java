/*
 * Receiving side of the unconfirmed-click listener. Code 1 reads one string and calls
 * onCustomClick; code 2 calls onImpression. Both cases fall through to one shared no-exception
 * reply, while unknown codes return false without writing anything. Unlike the other stubs, it
 * offers no asInterface; UnifiedNativeAdStub resolves this descriptor itself.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnconfirmedClickListenerStub extends InterfaceBinderBase implements ICustomTemplateEventListener {
  public UnconfirmedClickListenerStub() {
    super("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
  }

  @Override
  public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        String string = data.readString();
        onCustomClick(string);
        // The break leads into the shared reply below, so each handled code gets the no-exception
        // header.
        break;
      case 2:
        onImpression();
        break;
      default:
        // Returning here skips writeNoException, leaving the reply empty for unhandled codes.
        return false;
    }
    reply.writeNoException();
    return true;
  }
}
