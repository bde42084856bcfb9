/*
 * Interstitial callback adapter that passes all ten collaborators to its base unchanged. It also
 * keeps the last one, the SetSource, so that an ad click notifies it directly.
 */
package app.ads.internal;

public final class ForwardingTaskAdapter extends InterstitialCallbackAdapter{

    private final SetSource listener;

    public ForwardingTaskAdapter(ClickListenerBroadcaster viewEventBroadcaster, LifecycleNotifier lifecycleNotifier,
            OverlayEventBroadcaster eventDispatcher,
            EventListenerCollection eventListenerCollection,
            AdEventBroadcaster3 adEventBroadcaster3, EventBroadcaster eventBroadcaster,
            LifecycleBroadcaster lifecycleBroadcaster, ListenerSetBroadcaster listenerSetBroadcaster,
            EventSet eventSet, SetSource userEventListener) {
        super(viewEventBroadcaster, lifecycleNotifier, eventDispatcher, eventListenerCollection,
                adEventBroadcaster3, eventBroadcaster, lifecycleBroadcaster, listenerSetBroadcaster,
                eventSet, userEventListener);
        // The SetSource the base received is held here as well, so onAdClickedEvent can call
        // notifyEvent on it directly.
        this.listener= userEventListener;
    }

    // Chosen: the base's one open no-argument slot (onAdClickedEvent) tells the show listeners, as the base does.
    @Override
    public final void onAdClickedEvent() {
        this.listener.notifyEvent();
    }
}
