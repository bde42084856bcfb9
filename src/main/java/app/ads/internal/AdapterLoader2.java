/*
 * Loads ads through a mediation adapter held in a ListenerBinding. The adapter must be a
 * RemoteAdManager and the listener an AdEventForwarder3. preload either starts a native load,
 * after giving the listener a ServiceDependencies that refers back to this loader, or, when the
 * adapter reports ready, calls setAdUnit directly. load builds a request component, attaches
 * lifecycle and event listeners to it, and returns its result. The executor passed in runs the
 * lifecycle listener and is also exposed through a static accessor.
 */
package app.ads.internal;

import android.content.Context;

import ads.compat.AdLogger;

import com.google.android.gms.internal.ads.zzczn;
import com.google.android.gms.internal.ads.zzdrl;

import java.util.concurrent.Executor;

public final class AdapterLoader2 implements AdLoadStrategy {
    private final Executor executor;
    private final Context context;
    private final ComponentFactory6 adapterFactory;
    
    public AdapterLoader2(Context context, Executor executor, ComponentFactory6 adapterFactory) {
        this.context = context;
        this.executor = executor;
        this.adapterFactory = adapterFactory;
    }
    
    @Override
    public final void preload(final AdRefPair pd, final NetworkClient dd,
                              ListenerBinding adapterBinding)
            throws zzdrl
    {
        // For an adapter that is not ready, the listener gets its config before the native load
        // call starts.
        if (!((RemoteAdManager) adapterBinding.adapter).isReady())
        {
            ((AdEventForwarder3) adapterBinding.listener)
                    .setAdapterConfig(new ServiceDependencies(this, pd, dd, adapterBinding));
            
            ((RemoteAdManager) adapterBinding.adapter).loadNativeAd(
                    this.context,
                    pd.adRef.adapter.adRequest,
                    null,
                    (AdEventListener2) adapterBinding.listener,
                    dd.extras.toString()
            );
        } else {
            // For a ready adapter, this goes straight to setAdUnit with the same request and
            // extras.
            reportLoadFailure(pd, dd, adapterBinding);
        }
    }
    
    /**
     * Static entry point that ignores the loader argument and runs the same setAdUnit step as the
     * ready path.
     */
    public static void loadAdWithCallback(AdapterLoader2 adapterLoader2, AdRefPair pd, NetworkClient dd, ListenerBinding adapterBinding) {
        reportLoadFailure(pd, dd, adapterBinding);
    }
    
    /**
     * Calls setAdUnit with the request and the extras as text; any exception is logged and
     * swallowed, so callers never see a failure.
     */
    private static final void reportLoadFailure(AdRefPair pd, NetworkClient dd,
                                                ListenerBinding<RemoteAdManager, AdEventForwarder3> adapterBinding) {
        try {
            adapterBinding.adapter.setAdUnit(
                    pd.adRef.adapter.adRequest,
                    dd.extras.toString()
            );
        } catch (Exception e) {
            // String.valueOf turns a null source into the text "null", so the longer message is
            // used unless the source prints as empty; for example, a source printing as "abc"
            // yields "Fail to load ad from adapter abc".
            String valueAdapterName = String.valueOf(adapterBinding.adSource);
            AdLogger.error(
                    valueAdapterName.length() != 0 ?
                            "Fail to load ad from adapter ".concat(valueAdapterName) :
                            new String("Fail to load ad from adapter "), e
            );
        }
    }
    
    @Override
    public final Object load(AdRefPair pd, NetworkClient dd, ListenerBinding adapterBinding)
            throws zzdrl, zzczn
    {
        // DefaultAdLoader wraps a ContextInitializer, which mutes and attaches this same adapter
        // when its show method is called.
        AdRequestHandle component = this.adapterFactory.createRequest(
                new AppModule(pd, dd, adapterBinding.adSource),
                new DefaultAdLoader(new ContextInitializer(adapterBinding))
        );
        
        // The lifecycle listener runs on the executor passed to the constructor.
        component.getAdapterLifecycle().addListener(
                new MediationLifecycleListener((RemoteAdManager) adapterBinding.adapter),
                this.executor
        );
        
        // The four broadcasters taken from the component are handed together to an AdEventRelay,
        // which becomes the listener's interstitial listener.
        OverlayEventBroadcaster eventDispatcher = component.getEventDispatcher();
        ClickListenerBroadcaster clickListener = component.getClickListener();
        ListenerSetBroadcaster pairListenerBroadcaster = component.getListenerSetBroadcaster();
        EventSet eventSet = component.getEventSet();
        
        ((AdEventForwarder3) adapterBinding.listener)
                .setInterstitialListener(new AdEventRelay(
                        this,
                        pairListenerBroadcaster,
                        clickListener,
                        eventDispatcher,
                        eventSet
                ));
        
        // All listener wiring is done before the component's result is returned to the caller.
        return component.getResult();
    }

    public static Executor getExecutor(AdapterLoader2 adapterLoader2) {
        return adapterLoader2.executor;
    }
}
