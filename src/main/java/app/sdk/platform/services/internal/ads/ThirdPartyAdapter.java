package app.sdk.platform.services.internal.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzczn;
import com.google.android.gms.internal.ads.zzdrl;

import app.ads.internal.AdAdapter;
import app.ads.internal.AdListenerProxy;
import app.ads.internal.AdLoadStrategy;
import app.ads.internal.AdRefPair;
import app.ads.internal.AdResultHolder;
import app.ads.internal.AppModule;
import app.ads.internal.AppSettings;
import app.ads.internal.BaseAdPayload;
import app.ads.internal.ListenerBinding;
import app.ads.internal.NativeAdDelegateImpl;
import app.ads.internal.NativeAdImpl;
import app.ads.internal.NativeAdInterface;
import app.ads.internal.NativeAppInstallAdMapperProxy;
import app.ads.internal.NativeContentAdMapperProxy;
import app.ads.internal.NetworkClient;
import app.ads.internal.RemoteAdManager;

/**
 * The native ad's third-party (mediation) loader: asks the adapter for a native ad with the request's options, and once
 * it has loaded builds the native ad's component (AdsComponent2) around the mapper the adapter returns (unified first,
 * then app-install, then content), as RtbNativeLoader does for RTB; the adapter's later events go to the component.
 */
public final class ThirdPartyAdapter implements AdLoadStrategy<NativeAdImpl, RemoteAdManager, AdListenerProxy> {
    private final Context context;
    private final ComponentFactory components;

    public ThirdPartyAdapter(Context context, ComponentFactory components) {
        this.context = context;
        this.components = components;
    }

    @Override
    public final void preload(AdRefPair pair, NetworkClient config, ListenerBinding<RemoteAdManager, AdListenerProxy> binding)
            throws zzdrl {
        AdAdapter request = pair.adRef.adapter;
        // Chosen: the response's extras are the adapter's server parameters (as AdapterLoader2's setAdUnit); no second key.
        binding.adapter.loadAdWithOptions(this.context, request.adRequest, config.extras.toString(), null, binding.listener,
                request.nativeOptions, request.keywords);
    }

    @Override
    public final NativeAdImpl load(AdRefPair pair, NetworkClient config, ListenerBinding<RemoteAdManager, AdListenerProxy> binding)
            throws zzdrl, zzczn {
        NativeAdInterface unified = binding.adapter.getNativeAdInterface();
        NativeAppInstallAdMapperProxy appInstall = binding.adapter.getAdMapper();
        NativeContentAdMapperProxy content = binding.adapter.getContentAdMapper();
        NativeAdDelegateImpl nativeAd;
        if (unified != null) {
            nativeAd = NativeAdDelegateImpl.fromUnifiedAd(unified);
        } else if (appInstall != null) {
            nativeAd = NativeAdDelegateImpl.fromAppInstallAd(appInstall);
        } else if (content != null) {
            nativeAd = NativeAdDelegateImpl.fromContentAd(content);
        } else {
            // Chosen: code 1, as RtbNativeLoader's "No corresponding native ad listener".
            throw new zzczn(1, "No native ad from the adapter");
        }
        BaseAdPayload component = this.components.nativeAdComponent(new AppModule(pair, config, binding.adSource),
                new AppSettings(nativeAd), new AdResultHolder(content, appInstall, unified, null));
        binding.listener.setAdListener(component.getAdListenerForwarder());
        return component.getMetadata();
    }
}
