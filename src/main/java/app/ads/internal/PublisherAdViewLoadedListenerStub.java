/*
 * Receiving side of the publisher-ad-view-loaded callback. Transaction code 1 carries two binders.
 * onInterfaceTransact converts them with AdManagerBase.asInterface and
 * ObjectWrapper.Stub.asInterface, then calls the subclass's onPublisherAdViewLoaded. asInterface
 * maps a raw binder to the local listener when one exists in this process, otherwise to an
 * OnPublisherAdViewLoadedListenerProxy, and maps null to null.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public abstract class PublisherAdViewLoadedListenerStub extends InterfaceBinderBase implements PublisherAdViewLoadedListener {
  public static PublisherAdViewLoadedListener asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    // The local lookup lets an in-process listener skip the proxy entirely.
    IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    return iInterfaceQueryLocalInterface instanceof PublisherAdViewLoadedListener ? (PublisherAdViewLoadedListener) iInterfaceQueryLocalInterface
        : new OnPublisherAdViewLoadedListenerProxy(iBinder);
  }

  public PublisherAdViewLoadedListenerStub() {
    super("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
  }

  @Override
  public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        // The AdManager binder is written first and read first. The ObjectWrapper follows, so
        // these two reads must stay in this order.
        AdManager iAdManager = AdManagerBase.asInterface(data.readStrongBinder());
        // Conversion of the second binder is left to ObjectWrapper.Stub.asInterface, which decides
        // between a local object and a proxy.
        ObjectWrapper objectWrapperAsInterface = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        onPublisherAdViewLoaded(iAdManager, objectWrapperAsInterface);
        // With no return value, the reply holds just the no-exception header.
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }
}
