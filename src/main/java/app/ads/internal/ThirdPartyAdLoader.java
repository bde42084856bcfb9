package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdrl;

/**
 * The interstitial's third-party (mediation) loader, as ThirdPartyAdapter is the native one: asks the
 * adapter for an interstitial with the request's size and options, and once it has loaded builds the
 * ad's task component (SignalGenerator.createSignalTask) around an action that shows it through the
 * adapter; the adapter's later events go to the component.
 */
public final class ThirdPartyAdLoader implements AdLoadStrategy<RewardedAd, RemoteAdManager, AdListenerProxy> {
    private final Context context;
    private final SignalGenerator components;

    public ThirdPartyAdLoader(Context context, SignalGenerator components) {
        this.context = context;
        this.components = components;
    }

    @Override
    public final void preload(AdRefPair pair, NetworkClient config, ListenerBinding<RemoteAdManager, AdListenerProxy> binding)
            throws zzdrl {
        AdAdapter request = pair.adRef.adapter;
        // Chosen: the response's extras are the adapter's server parameters (as ThirdPartyAdapter); no second key.
        binding.adapter.loadInterstitialAd(this.context, request.adSize, request.adRequest, config.extras.toString(), null,
                binding.listener);
    }

    @Override
    public final RewardedAd load(AdRefPair pair, NetworkClient config, ListenerBinding<RemoteAdManager, AdListenerProxy> binding) {
        ComponentBase task = this.components.createSignalTask(new AppModule(pair, config, binding.adSource),
                new AdsModule(new ContextInitializer(binding), null));
        binding.listener.setAdListener(task.getAdListenerForwarder());
        return task.getResult();
    }
}
