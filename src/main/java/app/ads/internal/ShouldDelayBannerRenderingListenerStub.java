/*
 * Receiving side of the delay-banner-rendering query. Transaction code 2 is unpacked into an
 * ObjectWrapper and answered by the subclass's shouldDelayBannerRendering. The boolean result is
 * written after the no-exception header. asInterface maps a binder to the local implementation or
 * to a ShouldDelayBannerRenderingListenerProxy.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public abstract class ShouldDelayBannerRenderingListenerStub extends InterfaceBinderBase implements ShouldDelayBannerRenderingListener {
  public static ShouldDelayBannerRenderingListener asInterface(IBinder iBinder) {
    // queryLocalInterface is called directly on the argument. A local object implementing the
    // listener is returned as is; anything else is wrapped in a proxy.
    IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    return iInterfaceQueryLocalInterface instanceof ShouldDelayBannerRenderingListener ? (ShouldDelayBannerRenderingListener) iInterfaceQueryLocalInterface
        : new ShouldDelayBannerRenderingListenerProxy(iBinder);
  }

  public ShouldDelayBannerRenderingListenerStub() {
    super("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
  }

  @Override
  public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      // Code 2, not 1, carries this query, matching the code sent by
      // ShouldDelayBannerRenderingListenerProxy.
      case 2:
        ObjectWrapper objectWrapperAsInterface = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        boolean zShouldDelayBannerRendering = shouldDelayBannerRendering(objectWrapperAsInterface);
        // The header goes before the boolean because the proxy reads the exception status first,
        // then the flag.
        reply.writeNoException();
        ParcelUtils.writeBoolean(reply, zShouldDelayBannerRendering);
        return true;
      default:
        return false;
    }
  }
}
