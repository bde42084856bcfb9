package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class AdCallbackAdapter extends RtbNativeCallback {
   private final ListenerBinding<RemoteAdService2, RtbLoadListener> callback;
   public final RtbNativeLoader owner;

   public AdCallbackAdapter(RtbNativeLoader loader, ListenerBinding binding, LoaderAccessMarker marker) {
      this.owner = loader;
      this.callback = binding;
   }

   @Override
   public final void onFailure(String message) throws RemoteException {
      this.callback.listener.onLoadFailed(0, message);
   }

   @Override
   public final void onSuccess(zzym error) throws RemoteException {
      this.callback.listener.onLoadError(error);
   }

   @Override
   public final void onNativeAdLoaded(NativeAdInterface nativeAd) throws RemoteException {
      RtbNativeLoader.setNativeAdLoader(this.owner, nativeAd);
      this.callback.listener.onLoadSucceeded();
   }
}
