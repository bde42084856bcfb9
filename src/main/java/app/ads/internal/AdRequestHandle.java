package app.ads.internal;

/**
 * One rewarded ad request built by ComponentFactory6.createRequest: the result the load returns and
 * the request's own broadcasters, which AdapterLoader2 wires to the mediation adapter's events.
 */
public interface AdRequestHandle {
    AdLifecycleBroadcaster getAdapterLifecycle();

    OverlayEventBroadcaster getEventDispatcher();

    ClickListenerBroadcaster getClickListener();

    ListenerSetBroadcaster getListenerSetBroadcaster();

    EventSet getEventSet();

    AdResult getResult();
}
