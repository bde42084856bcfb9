/*
 * Receiving side of the template-ad-loaded callback. onInterfaceTransact unpacks transaction code
 * 1, which carries a single ad binder, and passes it to the subclass's onCustomTemplateAdLoaded.
 * asInterface gives callers a CustomTemplateAdLoadedListener for a raw binder. It returns the
 * in-process implementation when the binder has one, and otherwise a
 * CustomTemplateAdLoadedListenerProxy. A null binder yields null.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomTemplateAdLoadedListenerStub extends InterfaceBinderBase implements CustomTemplateAdLoadedListener {
  public static CustomTemplateAdLoadedListener asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    // A non-null local interface means the listener shares this process, so no proxy or parceling
    // is needed.
    IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    return iInterfaceQueryLocalInterface instanceof CustomTemplateAdLoadedListener ? (CustomTemplateAdLoadedListener) iInterfaceQueryLocalInterface
        : new CustomTemplateAdLoadedListenerProxy(iBinder);
  }

  public CustomTemplateAdLoadedListenerStub() {
    super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
  }

  @Override
  public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        // Code 1 carries only the ad binder, so there is nothing else to read after it.
        IBinder binder = data.readStrongBinder();
        INativeAdDelegate nativeCustomTemplateAd;
        // A null binder becomes a null ad delegate instead of a proxy around nothing.
        if (binder == null) {
          nativeCustomTemplateAd = null;
        } else {
          // The ad binder is resolved under its own descriptor, distinct from the listener's. A
          // local delegate is used as is; a remote one is wrapped in NativeCustomTemplateAdProxy.
          IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
          nativeCustomTemplateAd = localInterface instanceof INativeAdDelegate ? (INativeAdDelegate) localInterface
              : new NativeCustomTemplateAdProxy(binder);
        }
        onCustomTemplateAdLoaded(nativeCustomTemplateAd);
        // The reply carries only the no-exception header, since the callback returns nothing.
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }
}
