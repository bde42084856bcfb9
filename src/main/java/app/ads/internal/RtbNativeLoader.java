package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.ads.dynamic.DynamicWrapper;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzczn;
import com.google.android.gms.internal.ads.zzdrl;

public final class RtbNativeLoader implements AdLoadStrategy {
   private final Context context;
   private final AdapterHolder adapter;
   private final zzbbq versionInfo;
   private VideoController nativeAdLoader;

   public RtbNativeLoader(Context context, AdapterHolder adapter, zzbbq versionInfo) {
      this.context = context;
      this.adapter = adapter;
      this.versionInfo = versionInfo;
   }

   @Override
   public final Object load(AdRefPair rtbSource, NetworkClient dataTracker, ListenerBinding listener) throws zzdrl, zzczn {
      if (rtbSource.adRef.adapter.nativeAdTypes.contains(Integer.toString(6))) {
         NativeAdDelegateImpl nativeAdDelegate = NativeAdDelegateImpl.fromUnifiedAd(this.nativeAdLoader);
         if (!rtbSource.adRef.adapter.nativeAdTypes.contains(Integer.toString(nativeAdDelegate.getAdType()))) {
            throw new zzczn(1, "No corresponding native ad listener");
         } else {
            NativeAdResult nativeAdResult = this.adapter.buildNativeAd(new AppModule(rtbSource, dataTracker, listener.adSource), new AppSettings(nativeAdDelegate), new NullableAdProvider(null, null, this.nativeAdLoader, null));
            ((AdListenerProxy) listener.listener).onEvent(nativeAdResult.getAdComponent());
            return nativeAdResult.getNativeAd();
         }
      } else {
         throw new zzczn(2, "Unified must be used for RTB.");
      }
   }

   @Override
   public final void preload(AdRefPair rtbSource, NetworkClient dataTracker, ListenerBinding listener) throws zzdrl {
      try {
         ((RtbAdapter) listener.adapter).setRequestData(dataTracker.requestData);
         int version = this.versionInfo.Oooooo;
         SignalKeys<Integer> minVersionKey = ConfigKeys.rendererSettings;
         if (version < ConfigManager.getInstance().get(minVersionKey).intValue()) {
            ((RtbAdapter) listener.adapter)
                    .loadRtbBannerAd(dataTracker.eventIds, dataTracker.extras.toString(), rtbSource.adRef.adapter.adRequest,
                    DynamicWrapper.wrap(this.context), new AdCallbackAdapter(this, listener, null),
                    (AdapterListener) listener.listener);
            return;
         }
         ((RtbAdapter) listener.adapter)
                 .loadRtbInterscrollerAd(dataTracker.eventIds, dataTracker.extras.toString(), rtbSource.adRef.adapter.adRequest,
                 DynamicWrapper.wrap(this.context), new AdCallbackAdapter(this, listener, null),
                 (AdapterListener) listener.listener, rtbSource.adRef.adapter.nativeAdOptions);
      } catch (RemoteException e) {
         throw new zzdrl(e);
      }
   }

   public static VideoController setNativeAdLoader(RtbNativeLoader loader, VideoController nativeAdLoader) {
      loader.nativeAdLoader = nativeAdLoader;
      return nativeAdLoader;
   }
}
