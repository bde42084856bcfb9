package app.ads.internal;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzdrl;

/**
 * The banner's third-party (mediation) loader, as ThirdPartyAdapter is the native one and
 * BannerRtbAdapterWrapper the bidding one: asks the adapter for a banner of the request's size, and once
 * it has loaded builds the banner's component around the adapter's view; the adapter's later events go to
 * the component.
 */
public final class ThirdPartyAdapterLoader implements AdLoadStrategy<AdViewContainer, RemoteAdManager, AdListenerProxy> {
    private final Context context;
    private final KeyTypeRegistry components;

    public ThirdPartyAdapterLoader(Context context, KeyTypeRegistry components) {
        this.context = context;
        this.components = components;
    }

    @Override
    public final void preload(AdRefPair pair, NetworkClient config, ListenerBinding<RemoteAdManager, AdListenerProxy> binding)
            throws zzdrl {
        AdAdapter request = pair.adRef.adapter;
        // loadInterstitialAd is the adapter's sized banner request (requestBannerAdWithExtras). Chosen: the
        // response's extras are the adapter's server parameters (as ThirdPartyAdapter); no second key.
        binding.adapter.loadInterstitialAd(this.context, request.adSize, request.adRequest, config.extras.toString(), null,
                binding.listener);
    }

    @Override
    public final AdViewContainer load(AdRefPair pair, NetworkClient config, ListenerBinding<RemoteAdManager, AdListenerProxy> binding)
            throws zzdrl {
        View view = binding.adapter.getAdView();
        // Chosen: the banner's size is the requested one (a mediation response need not list sizes).
        ComponentHolder2 component = this.components.createPrimitive(new AppModule(pair, config, binding.adSource),
                new SignalModule(view, null, new BindingHolder(binding), AdSizes.fromAdSize(pair.adRef.adapter.adSize)));
        component.getTransport().trackView(view);
        binding.listener.setAdListener(component.getAdListenerForwarder());
        return component.getPrefs();
    }
}
