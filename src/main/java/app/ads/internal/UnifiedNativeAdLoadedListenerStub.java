/*
 * Receiving side of the unified-native-ad-loaded callback. Transaction code 1 carries one ad
 * binder. The stub resolves it to a local UnifiedNativeAd or a UnifiedNativeAdProxy, then hands it
 * to the subclass's onUnifiedNativeAdLoaded. asInterface performs the same local-or-proxy choice
 * for the listener itself and returns null for a null binder.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnifiedNativeAdLoadedListenerStub extends InterfaceBinderBase implements UnifiedNativeAdLoadedListener {
  public static UnifiedNativeAdLoadedListener asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    // A match here means the listener lives in this process, so calls go straight to it.
    IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    return iInterfaceQueryLocalInterface instanceof UnifiedNativeAdLoadedListener ? (UnifiedNativeAdLoadedListener) iInterfaceQueryLocalInterface
        : new UnifiedNativeAdLoadedListenerProxy(iBinder);
  }

  public UnifiedNativeAdLoadedListenerStub() {
    super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
  }

  @Override
  public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        // The only payload of code 1 is this ad binder.
        IBinder binder = data.readStrongBinder();
        UnifiedNativeAd iUnifiedNativeAd;
        // A null binder is delivered as a null ad, not as a proxy.
        if (binder == null) {
          iUnifiedNativeAd = null;
        } else {
          // The ad is looked up under the ad descriptor, not the listener descriptor, before
          // falling back to UnifiedNativeAdProxy.
          IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
          iUnifiedNativeAd = localInterface instanceof UnifiedNativeAd ? (UnifiedNativeAd) localInterface
              : new UnifiedNativeAdProxy(binder);
        }
        onUnifiedNativeAdLoaded(iUnifiedNativeAd);
        // No value is returned, so the reply is just the no-exception header.
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }
}
