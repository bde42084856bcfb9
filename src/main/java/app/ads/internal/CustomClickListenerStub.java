/*
 * Receiving side of the custom-click callback across a binder. A subclass supplies onCustomClick,
 * and onInterfaceTransact turns transaction code 1 into that call. asInterface does the reverse
 * mapping for callers: it turns a raw binder into a CustomClickListener. If the binder lives in
 * this process, it returns the local object; otherwise it returns a CustomClickListenerProxy that
 * marshals each call. The descriptor string given to the base constructor must equal the one
 * asInterface queries, or the local lookup never matches.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomClickListenerStub extends InterfaceBinderBase implements CustomClickListener {
  public static CustomClickListener asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    // queryLocalInterface returns an object only when the binder was registered in this process
    // under this descriptor, so a local listener is called directly without parceling.
    IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    return iInterfaceQueryLocalInterface instanceof CustomClickListener ? (CustomClickListener) iInterfaceQueryLocalInterface
        : new CustomClickListenerProxy(iBinder);
  }

  public CustomClickListenerStub() {
    super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
  }

  @Override
  public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        // Fields are read in the order the caller wrote them: the ad binder first, then the
        // string. Swapping these reads would misparse the parcel.
        IBinder binder = data.readStrongBinder();
        INativeAdDelegate nativeCustomTemplateAd;
        // A null binder is passed on to onCustomClick as a null ad rather than being wrapped in a
        // proxy.
        if (binder == null) {
          nativeCustomTemplateAd = null;
        } else {
          // Same local-or-proxy choice as asInterface, applied here to the ad delegate's own
          // descriptor.
          IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
          nativeCustomTemplateAd = localInterface instanceof INativeAdDelegate ? (INativeAdDelegate) localInterface
              : new NativeCustomTemplateAdProxy(binder);
        }
        String string = data.readString();
        onCustomClick(nativeCustomTemplateAd, string);
        // The no-exception header is written even though there is no return value, because the
        // caller's reply check expects it.
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }
}
