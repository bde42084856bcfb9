package app.ads.internal;

public final class ForwardingTaskAdapter extends BaseAdEventHandler{

    private final SignalListener listener;

    public ForwardingTaskAdapter(ViewEventBroadcaster viewEventBroadcaster, LifecycleNotifier lifecycleNotifier,
            OverlayEventBroadcaster eventDispatcher,
            EventListenerCollection eventListenerCollection,
            AdEventBroadcaster3 adEventBroadcaster3, EventBroadcaster eventBroadcaster,
            LifecycleBroadcaster lifecycleBroadcaster, ListenerSetBroadcaster listenerSetBroadcaster,
            EventSet eventSet, SignalListener userEventListener) {
        super(viewEventBroadcaster, lifecycleNotifier, eventDispatcher, eventListenerCollection,
                adEventBroadcaster3, eventBroadcaster, lifecycleBroadcaster, listenerSetBroadcaster,
                eventSet, userEventListener);
        this.listener= userEventListener;
    }

    @Override
    public final void notifyListener() {
        this.listener.notifyReady();
    }
}
