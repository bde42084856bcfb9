/*
 * A binder stub for the purchase-listener interface whose asInterface turns a raw IBinder into a
 * RemoteInterface. A null binder yields null. A same-process binder that exposes a local
 * RemoteInterface under the descriptor is returned directly. Any other binder is wrapped in a new
 * PlayStorePurchaseListenerProxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Remote-interface stub for
 * {@code com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener}.
 */
public final class PlayStorePurchaseListenerStub extends InterfaceBinderBase
    implements RemoteInterface {

  protected PlayStorePurchaseListenerStub() {
    super(null);
  }

  /** Casts a raw binder to a RemoteInterface interface. */
  public static RemoteInterface asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }

    String descriptor = "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener";
    IInterface iInterface = iBinder.queryLocalInterface(descriptor);
    if (iInterface instanceof RemoteInterface) {
      return (RemoteInterface) iInterface;
    } else {
      return new PlayStorePurchaseListenerProxy(iBinder);
    }
  }
}
