package app.ads.internal;

public final class EventBroadcastRelay extends AdEventRelayBase {
    private final AdController controller;

    public EventBroadcastRelay(ClickListenerBroadcaster clickBroadcaster, LifecycleNotifier lifecycleNotifier, OverlayEventBroadcaster eventDispatcher, EventListenerCollection listenerCollection, EventBroadcaster eventBroadcaster, ListenerSetBroadcaster listenerSetBroadcaster, LifecycleBroadcaster lifecycleBroadcaster, AdController controller, AdEventBroadcaster3 adEventBroadcaster) {
        super(clickBroadcaster, lifecycleNotifier, eventDispatcher, listenerCollection, eventBroadcaster, listenerSetBroadcaster, lifecycleBroadcaster, controller, adEventBroadcaster);
        this.controller = controller;
    }

    @Override
    public final void zzk() {
        this.controller.zza();
    }
}
