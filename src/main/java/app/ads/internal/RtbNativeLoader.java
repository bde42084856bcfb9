/*
 * Loads and preloads ads for real-time bidding through a listener binding's adapter. preload
 * forwards the bid response, the extras and the request to the remote service. It picks the banner
 * or the interscroller call by comparing the zzbbq version with a configured threshold. load uses
 * the native ad loader stored by setNativeAdLoader and checks the adapter keywords. It then builds
 * the ad component through the ComponentFactory and hands that component to the listener.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapperImpl;
import app.sdk.platform.services.internal.ads.ComponentFactory;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzczn;
import com.google.android.gms.internal.ads.zzdrl;

public final class RtbNativeLoader implements AdLoadStrategy {
   private final Context context;
   private final ComponentFactory adapter;
   private final zzbbq versionInfo;
   /**
    * Assigned only by setNativeAdLoader; load reads it both to build the delegate and to fill the
    * result holder.
    */
   private NativeAdInterface nativeAdLoader;

   public RtbNativeLoader(Context context, ComponentFactory adapter, zzbbq versionInfo) {
      this.context = context;
      this.adapter = adapter;
      this.versionInfo = versionInfo;
   }

   @Override
   public final Object load(AdRefPair rtbSource, NetworkClient dataTracker, ListenerBinding listener) throws zzdrl, zzczn {
      // Example: keywords ["6"] with a delegate ad type of 6 passes both checks. Keywords ["6"]
      // with ad type 7 fails with code 1, and keywords without "6" fail at once with code 2.
      if (rtbSource.adRef.adapter.keywords.contains(Integer.toString(6))) {
         NativeAdDelegateImpl nativeAdDelegate = NativeAdDelegateImpl.fromUnifiedAd(this.nativeAdLoader);
         if (!rtbSource.adRef.adapter.keywords.contains(Integer.toString(nativeAdDelegate.getAdType()))) {
            throw new zzczn(1, "No corresponding native ad listener");
         } else {
            // The AppModule carries the bid source, the tracker and adSource. The listener
            // receives the component before the metadata is returned.
            BaseAdPayload nativeAdResult = this.adapter.nativeAdComponent(new AppModule(rtbSource, dataTracker, listener.adSource), new AppSettings(nativeAdDelegate), new AdResultHolder(null, null, this.nativeAdLoader, null));
            ((AdListenerProxy) listener.listener).onEvent(nativeAdResult.getAdComponent());
            return nativeAdResult.getMetadata();
         }
      } else {
         throw new zzczn(2, "Unified must be used for RTB.");
      }
   }

   @Override
   public final void preload(AdRefPair rtbSource, NetworkClient dataTracker, ListenerBinding listener) throws zzdrl {
      try {
         ((RemoteAdService2) listener.adapter).setAppId(dataTracker.watermark);
         // Example: if the configured rendererSettings value is 5, version 4 takes the banner
         // call. Version 5 or more takes the interscroller call, which also passes the native ad
         // options.
         int version = this.versionInfo.Oooooo;
         SignalKeys<Integer> minVersionKey = ConfigKeys.rendererSettings;
         if (version < ConfigManager.getInstance().get(minVersionKey).intValue()) {
            ((RemoteAdService2) listener.adapter)
                    .loadRtbBannerAd(dataTracker.bidResponse, dataTracker.extras.toString(), rtbSource.adRef.adapter.adRequest,
                    ObjectWrapperImpl.wrap(this.context), new AdCallbackAdapter(this, listener, null),
                    (AdListener2) listener.listener);
            return;
         }
         ((RemoteAdService2) listener.adapter)
                 .loadRtbInterscrollerAd(dataTracker.bidResponse, dataTracker.extras.toString(), rtbSource.adRef.adapter.adRequest,
                 ObjectWrapperImpl.wrap(this.context), new AdCallbackAdapter(this, listener, null),
                 (AdListener2) listener.listener, rtbSource.adRef.adapter.nativeAdOptions);
      } catch (RemoteException e) {
         // A RemoteException from either remote call, or from setAppId, is rethrown wrapped in
         // zzdrl.
         throw new zzdrl(e);
      }
   }

   /**
    * Returns the loader it just stored, so the call can be used inline.
    */
   public static NativeAdInterface setNativeAdLoader(RtbNativeLoader loader, NativeAdInterface nativeAdLoader) {
      loader.nativeAdLoader = nativeAdLoader;
      return nativeAdLoader;
   }
}
