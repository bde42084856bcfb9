/*
 * Relays native-ad load callbacks to a bound listener: a failure message goes to onWillLeave with
 * code 0, a zzym goes to onAdRequestInfo, and a loaded ad is first stored on the owning
 * RtbNativeLoader and then announced.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class AdCallbackAdapter extends RtbNativeCallback {
   private final ListenerBinding<RemoteAdService2, AdListenerProxy> callback;
   public final RtbNativeLoader owner;

   public AdCallbackAdapter(RtbNativeLoader loader, ListenerBinding binding, PlaceholderHolder marker) {
      this.owner = loader;
      this.callback = binding;
   }

   @Override
   public final void onFailure(String message) throws RemoteException {
      this.callback.listener.onWillLeave(0, message);
   }

   @Override
   public final void onSuccess(zzym error) throws RemoteException {
      this.callback.listener.onAdRequestInfo(error);
   }

   @Override
   public final void onNativeAdLoaded(NativeAdInterface nativeAd) throws RemoteException {
      // The ad is stored before onAdLoaded runs, so the loader already holds it when the listener
      // reacts.
      RtbNativeLoader.setNativeAdLoader(this.owner, nativeAd);
      this.callback.listener.onAdLoaded();
   }
}
