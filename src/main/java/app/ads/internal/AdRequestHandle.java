package app.ads.internal;

/**
 * One rewarded ad request built by ComponentFactory6.createRequest: the result the load returns and
 * the request's own broadcasters, which AdapterLoader2 wires to the mediation adapter's events
 * (RewardedRtbLoader to the RTB adapter's).
 */
public interface AdRequestHandle {
    AdLifecycleBroadcaster getAdapterLifecycle();

    OverlayEventBroadcaster getEventDispatcher();

    ClickListenerBroadcaster getClickListener();

    ListenerSetBroadcaster getListenerSetBroadcaster();

    EventSet getEventSet();

    RewardedAd getResult();

    /** What the adapter's show action notifies once shown (RewardedRtbLoader; AdRequestHandler2's getLifecycleNotifier). */
    LifecycleNotifier getAdapterListener();

    /** The loaded ad's events, handed to the binding's listener (AdRequestHandler2's getSignalResult). */
    AdEventListener6 getEventListener();
}
