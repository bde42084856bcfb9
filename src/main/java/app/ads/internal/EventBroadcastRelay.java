/*
 * Listener forwarder that hands all nine collaborators to its superclass and also keeps the
 * SetSource. An ad click goes only to that controller's notifyEvent, since the override does not
 * call the superclass.
 */
package app.ads.internal;

public final class EventBroadcastRelay extends AdListenerForwarder3 {
    private final SetSource controller;

    public EventBroadcastRelay(ClickListenerBroadcaster clickBroadcaster, LifecycleNotifier lifecycleNotifier, OverlayEventBroadcaster eventDispatcher, EventListenerCollection listenerCollection, EventBroadcaster eventBroadcaster, ListenerSetBroadcaster listenerSetBroadcaster, LifecycleBroadcaster lifecycleBroadcaster, SetSource controller, AdEventBroadcaster3 adEventBroadcaster) {
        super(clickBroadcaster, lifecycleNotifier, eventDispatcher, listenerCollection, eventBroadcaster, listenerSetBroadcaster, lifecycleBroadcaster, controller, adEventBroadcaster);
        // The controller is kept here as well because onAdClickedEvent needs direct access to it.
        this.controller = controller;
    }

    @Override
    public final void onAdClickedEvent() {
        this.controller.notifyEvent();
    }
}
